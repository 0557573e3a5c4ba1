/*
 * Dagger factory that hands out the service built by ApiClient.createService, refusing a null
 * result.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.network.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory {
  private final AppModule module;

  public ApiServiceFactory(AppModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here; each get() calls createService again, so any reuse rests on
   * ApiClient.
   */
  @Override
  public final Object get() {
    // Returns whatever ApiClient.getApiService yields, unchanged. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(ApiClient.createService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
