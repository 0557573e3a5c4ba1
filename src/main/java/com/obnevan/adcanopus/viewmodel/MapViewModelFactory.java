/*
 * ViewModel factory backed by a map from ViewModel class to provider. create first looks up the
 * exact requested class, then falls back to any registered subtype, and returns the instance the
 * chosen provider gives.
 */
package com.obnevan.adcanopus.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

public final class MapViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> providers;

    public MapViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
        this.providers = map;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        javax.inject.Provider provider = this.providers.get(cls);
        if (provider == null) {
            // fall back to the first registered class that is a subtype of the requested one
            Iterator it = this.providers.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                // When several registered classes match, the map's iteration order decides which
                // one is used.
                if (cls.isAssignableFrom((Class) entry.getKey())) {
                    provider = (javax.inject.Provider) entry.getValue();
                    break;
                }
            }
        }
        StringBuilder sb = new StringBuilder("Unknown model class ");
        if (provider != null) {
            try {
                // Any exception from the provider is wrapped in a RuntimeException.
                return (T) provider.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // A class with no exact or subtype match, e.g. a ViewModel missing from the map,
            // throws IllegalArgumentException naming that class.
            sb.append(String.valueOf(cls));
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
