/*
 * Dagger factory whose get builds a new ListViewModel on each call, passing whatever
 * RequestRepository the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.RequestRepository;

public final class ListViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<RequestRepository> provider;

    public ListViewModelFactory(javax.inject.Provider<RequestRepository> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new ListViewModel(provider.get());
    }
}
