/*
 * Dagger factory whose get builds a new UserViewModel on each call, passing whatever
 * LocalDataSource the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.LocalDataSource;

public final class UserViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<LocalDataSource> provider;

    public UserViewModelFactory(javax.inject.Provider<LocalDataSource> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new UserViewModel(provider.get());
    }
}
