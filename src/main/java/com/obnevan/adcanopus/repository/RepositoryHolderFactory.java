/*
 * Dagger `Factory` for `RepositoryHolder`. It keeps three `javax.inject` providers and, on each
 * `get`, builds a new holder from whatever those providers currently return.
 */
package com.obnevan.adcanopus.repository;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.network.ApiService;

public final class RepositoryHolderFactory implements dagger.internal.Factory<RepositoryHolder> {
    private final javax.inject.Provider<ApiService> apiProvider;
    private final javax.inject.Provider<DatingDatabase> databaseProvider;
    private final javax.inject.Provider<AppExecutors> settingsProvider;

    public RepositoryHolderFactory(javax.inject.Provider<ApiService> apiProvider,
                       javax.inject.Provider<DatingDatabase> databaseProvider,
                       javax.inject.Provider<AppExecutors> settingsProvider) {
        super();
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final RepositoryHolder get() {
        // Creates a new instance on every call, pulling api, database and executors in that order.
        // Any sharing depends on the providers' own scoping.
        return new RepositoryHolder(apiProvider.get(), databaseProvider.get(), settingsProvider.get());
    }

}
