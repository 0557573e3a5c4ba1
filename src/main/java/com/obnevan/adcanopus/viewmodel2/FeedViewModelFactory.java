/*
 * Dagger factory whose get builds a new FeedViewModel on each call, passing whatever
 * RepositoryHolder the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.RepositoryHolder;

public final class FeedViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<RepositoryHolder> provider;

    public FeedViewModelFactory(javax.inject.Provider<RepositoryHolder> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new FeedViewModel(provider.get());
    }
}
