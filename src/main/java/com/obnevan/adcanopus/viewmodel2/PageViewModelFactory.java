package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.SubmitRepository;

public final class PageViewModelFactory implements a.b.d
{
    private final javax.a.a_2<SubmitRepository> provider;

    public PageViewModelFactory(javax.a.a_2<SubmitRepository> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new PageViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new PageViewModel(provider.b());
    }
}
