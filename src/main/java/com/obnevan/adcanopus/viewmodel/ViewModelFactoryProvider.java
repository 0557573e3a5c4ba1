/*
 * Dagger factory that builds a new MapViewModelFactory on each get, reading the class-to-provider
 * map from the injected provider at that moment.
 */
package com.obnevan.adcanopus.viewmodel;

import dagger.internal.Factory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory {
    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
        this.mapProvider = provider;
    }

    @Override
    public final Object get() {
        return new MapViewModelFactory(this.mapProvider.get());
    }
}
