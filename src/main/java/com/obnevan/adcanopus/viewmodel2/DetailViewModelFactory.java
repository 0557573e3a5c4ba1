package com.obnevan.adcanopus.viewmodel2;

import com.obnevan.adcanopus.repository.FormRepository;

public final class DetailViewModelFactory implements a.b.d
{
    private final javax.a.a_2<FormRepository> provider;

    public DetailViewModelFactory(javax.a.a_2<FormRepository> provider)
    {
        this.provider = provider;
    }

    /**
     * Builds a new DetailViewModel on every call; no instance is cached here.
     */
    @Override
    public final Object b()
    {
        return new DetailViewModel(provider.b());
    }
}
