/*
 * Dagger factory whose get builds a new DetailViewModel on each call, passing whatever
 * FormRepository the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.FormRepository;

public final class DetailViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<FormRepository> provider;

    public DetailViewModelFactory(javax.inject.Provider<FormRepository> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new DetailViewModel(provider.get());
    }
}
