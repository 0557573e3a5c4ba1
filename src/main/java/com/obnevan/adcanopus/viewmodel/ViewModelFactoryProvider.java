package com.obnevan.adcanopus.viewmodel;

import a.b.d;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements d {
    private final javax.a.a_2<Map<Class<? extends ViewModel>, javax.a.a_2<ViewModel>>> mapProvider;

    public ViewModelFactoryProvider(javax.a.a_2<Map<Class<? extends ViewModel>, javax.a.a_2<ViewModel>>> provider) {
        this.mapProvider = provider;
    }

    /**
     * Each call builds a new MapViewModelFactory and reads the map from mapProvider again.
     */
    @Override
    public final Object b() {
        return new MapViewModelFactory((Map) this.mapProvider.b());
    }
}
