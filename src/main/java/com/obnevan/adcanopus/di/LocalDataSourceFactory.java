/*
 * Builds a LocalDataSource from ApiService, DatingDatabase and AppExecutors providers. Each get()
 * takes one value from each provider and passes them to the constructor in that order.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.network.ApiService;
import com.obnevan.adcanopus.repository.LocalDataSource;
import com.obnevan.adcanopus.common.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LocalDataSource. Unlike the other repository factories, it takes no Context.
 */
public final class LocalDataSourceFactory implements Factory {
  private final AppModule module;

  private final Provider<ApiService> preferencesProvider;

  private final Provider<DatingDatabase> databaseProvider;

  private final Provider<AppExecutors> repositoryProvider;

  public LocalDataSourceFactory(AppModule module, Provider<ApiService> preferencesProvider,
      Provider<DatingDatabase> databaseProvider, Provider<AppExecutors> repositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The arguments are evaluated left to right, so the ApiService provider is asked first and the
    // executors provider last. Each call yields a new LocalDataSource, and a provider that throws
    // stops the call before the constructor runs.
    return Preconditions.checkNotNull(new LocalDataSource(preferencesProvider.get(), databaseProvider.get(),
        repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
