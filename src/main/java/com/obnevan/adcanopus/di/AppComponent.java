/*
 * Declares the root component contract: a builder takes the ObnevanApp and builds a component that
 * then injects that application.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.knowastroapp.ObnevanApp;

public interface AppComponent {
    void inject(ObnevanApp application);

    interface Builder {
        com.obnevan.adcanopus.di.AppComponent.Builder application(ObnevanApp application);
        com.obnevan.adcanopus.di.AppComponent build();
    }
}
