/*
 * Dagger factory whose get builds a new SearchViewModel on each call, passing whatever
 * ReportRepository the injected provider returns at that moment.
 */
package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.ReportRepository;

public final class SearchViewModelFactory implements dagger.internal.Factory
{
    private final javax.inject.Provider<ReportRepository> provider;

    public SearchViewModelFactory(javax.inject.Provider<ReportRepository> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new SearchViewModel(provider.get());
    }
}
