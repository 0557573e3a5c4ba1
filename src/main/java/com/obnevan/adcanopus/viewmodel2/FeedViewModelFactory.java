package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.RepositoryHolder;

public final class FeedViewModelFactory implements a.b.d
{
    private final javax.a.a_2<RepositoryHolder> provider;

    public FeedViewModelFactory(javax.a.a_2<RepositoryHolder> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new FeedViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new FeedViewModel(provider.b());
    }
}
