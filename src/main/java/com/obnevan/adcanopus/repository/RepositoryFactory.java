package com.obnevan.adcanopus.repository;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.network.ApiService;

public final class RepositoryFactory implements a.b.d {
    private final javax.a.a_2<ApiService> apiProvider;
    private final javax.a.a_2<DatingDatabase> databaseProvider;
    private final javax.a.a_2<AppExecutors> settingsProvider;

    public RepositoryFactory(javax.a.a_2<ApiService> apiProvider,
                       javax.a.a_2<DatingDatabase> databaseProvider,
                       javax.a.a_2<AppExecutors> settingsProvider) {
        super();
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call builds a new RepositoryHolder, calling b() on the three providers at that moment
     * rather than in the constructor.
     */
    @Override
    public final Object b() {
        return new RepositoryHolder(apiProvider.b(), databaseProvider.b(), settingsProvider.b());
    }

}
