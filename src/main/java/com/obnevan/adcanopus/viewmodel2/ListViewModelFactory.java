package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.RequestRepository;

public final class ListViewModelFactory implements a.b.d
{
    private final javax.a.a_2<RequestRepository> provider;

    public ListViewModelFactory(javax.a.a_2<RequestRepository> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new ListViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new ListViewModel(provider.b());
    }
}
