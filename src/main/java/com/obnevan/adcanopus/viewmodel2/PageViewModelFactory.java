/*
 * Dagger factory whose get builds a new PageViewModel on each call, passing whatever
 * SubmitRepository the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.SubmitRepository;

public final class PageViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<SubmitRepository> provider;

    public PageViewModelFactory(javax.inject.Provider<SubmitRepository> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new PageViewModel(provider.get());
    }
}
