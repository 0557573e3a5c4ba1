package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.knowastroapp.ObnevanApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppContextFactory implements Factory {
  private final AppModule module;

  private final Provider<ObnevanApp> appProvider;

  public AppContextFactory(AppModule module, Provider<ObnevanApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    // Hands out the application context, not the ObnevanApp itself. If the context is null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(appProvider.get().getApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
