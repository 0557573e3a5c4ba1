/*
 * Plain holder for the API service, Room database and executors. `RepositoryHolderFactory` builds
 * it from three injected providers. The fields are private and nothing here reads them.
 */
package com.obnevan.adcanopus.repository;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.network.ApiService;

public final class RepositoryHolder {
    private final ApiService api;
    private final DatingDatabase database;
    private final AppExecutors settings;

    /**
     * All three dependencies are kept as given, with no null checks.
     */
    public RepositoryHolder(ApiService api,
                            DatingDatabase database,
                            AppExecutors settings) {
        super();
        this.api = api;
        this.database = database;
        this.settings = settings;
    }

}
