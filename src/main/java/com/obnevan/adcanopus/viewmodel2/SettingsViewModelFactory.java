package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.SyncRepository;

public final class SettingsViewModelFactory implements a.b.d
{
    private final javax.a.a_2<SyncRepository> provider;

    public SettingsViewModelFactory(javax.a.a_2<SyncRepository> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new SettingsViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new SettingsViewModel(provider.b());
    }
}
