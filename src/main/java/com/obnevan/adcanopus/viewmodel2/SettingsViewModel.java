package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.x;

import com.obnevan.adcanopus.repository.SyncRepository;

/**
 * No methods; callers reach SyncRepository through the public repository field.
 */
public class SettingsViewModel extends x
{

    public final SyncRepository repository;

    public SettingsViewModel(SyncRepository repository)
    {
        this.repository = repository;
    }
}
