/*
 * Dagger factory whose get builds a new ProfileViewModel on each call, passing whatever
 * ResourceLoader the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.ResourceLoader;

public final class ProfileViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<ResourceLoader> provider;

    public ProfileViewModelFactory(javax.inject.Provider<ResourceLoader> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new ProfileViewModel(provider.get());
    }
}
