/*
 * Each get() draws one Context, ApiService, DatingDatabase and AppExecutors value from the
 * injected providers and passes them, in that order, to a new ResourceLoader. The checkNotNull
 * wrapper then guards the value handed back to the caller.
 */
package com.obnevan.adcanopus.di;

import android.content.Context;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.network.ApiService;
import com.obnevan.adcanopus.repository.ResourceLoader;
import com.obnevan.adcanopus.common.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ResourceLoader from the same four providers that the other repository factories
 * use.
 */
public final class ResourceLoaderFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> preferencesProvider;

  private final Provider<DatingDatabase> databaseProvider;

  private final Provider<AppExecutors> repositoryProvider;

  public ResourceLoaderFactory(AppModule module, Provider<Context> contextProvider,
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
    // The arguments are evaluated left to right, so the context provider is asked first and the
    // executors provider last. A provider that throws aborts the call before the ResourceLoader
    // constructor runs, and each successful call returns a distinct ResourceLoader instance.
    return Preconditions.checkNotNull(new ResourceLoader(contextProvider.get(), preferencesProvider.get(),
        databaseProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
