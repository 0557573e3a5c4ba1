package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.ResourceLoader;

public final class ProfileViewModelFactory implements a.b.d
{
    private final javax.a.a_2<ResourceLoader> provider;

    public ProfileViewModelFactory(javax.a.a_2<ResourceLoader> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new ProfileViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new ProfileViewModel(provider.b());
    }
}
