package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.ReportRepository;

public final class SearchViewModelFactory implements a.b.d
{
    private final javax.a.a_2<ReportRepository> provider;

    public SearchViewModelFactory(javax.a.a_2<ReportRepository> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new SearchViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new SearchViewModel(provider.b());
    }
}
