package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.LocalDataSource;

public final class UserViewModelFactory implements a.b.d
{
    private final javax.a.a_2<LocalDataSource> provider;

    public UserViewModelFactory(javax.a.a_2<LocalDataSource> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new UserViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new UserViewModel(provider.b());
    }
}
