/*
 * Dagger factory whose get builds a new SettingsViewModel on each call, passing whatever
 * SyncRepository the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.SyncRepository;

public final class SettingsViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<SyncRepository> provider;

    public SettingsViewModelFactory(javax.inject.Provider<SyncRepository> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new SettingsViewModel(provider.get());
    }
}
