/*
 * Supplies the database object that DatabaseFactory.getDatabase in the db package returns for the
 * Context taken from the injected provider.
 */
package com.obnevan.adcanopus.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The Context is fetched from its provider on every get(); if getDatabase returns null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(com.obnevan.adcanopus.db.DatabaseFactory.getDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
