/*
 * Builds a SyncRepository from four injected providers: Context, ApiService, DatingDatabase and
 * AppExecutors. On each get(), one value is drawn from every provider and handed to the
 * constructor in that order.
 */
package com.obnevan.adcanopus.di;

import android.content.Context;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.network.ApiService;
import com.obnevan.adcanopus.repository.SyncRepository;
import com.obnevan.adcanopus.common.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> preferencesProvider;

  private final Provider<DatingDatabase> databaseProvider;

  private final Provider<AppExecutors> repositoryProvider;

  public SyncRepositoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ApiService> preferencesProvider, Provider<DatingDatabase> databaseProvider,
      Provider<AppExecutors> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The arguments are evaluated left to right, so the providers are queried in field order. Each
    // call constructs a fresh SyncRepository, and whether its four dependencies are shared between
    // calls is decided by the providers passed in.
    return Preconditions.checkNotNull(new SyncRepository(contextProvider.get(), preferencesProvider.get(),
        databaseProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
