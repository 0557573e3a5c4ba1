/*
 * Read-side access to Room data exposed as `LiveData`, plus the API service. `UserDataResource`
 * reaches into the package-private `api` and `database` fields to build its network-bound load.
 */
package com.obnevan.adcanopus.repository;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.model.master.Course;
import com.obnevan.adcanopus.model.master.Profession;
import com.obnevan.adcanopus.model.master.State;
import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.network.ApiService;

import java.util.List;

public final class LocalDataSource {

    /**
     * Package-private so `UserDataResource` can call `observeUserInfo` through it.
     */
    final ApiService api;
    /**
     * Package-private so `UserDataResource` can read and write user rows through its `studentDao`.
     */
    final
    DatingDatabase database;
    public final AppExecutors settings;

    public LocalDataSource(ApiService api,
                           DatingDatabase database,
                           AppExecutors settings) {
        this.api = api;
        this.database = database;
        this.settings = settings;
    }

    /**
     * Returns the `State` list from `studentDao().getStates()`, despite the generic method name.
     */
    public final LiveData<List<State>> getItems() {
        return database.studentDao().getStates();
    }

    /**
     * Observes the `UserData` row for the given id. This is the same query
     * `UserDataResource.loadFromDb` issues.
     */
    public final LiveData<UserData> getItemById(long userId) {
        return database.studentDao().getDetailById(userId);
    }

    /**
     * Returns the `Profession` list from `getProfessions()`.
     */
    public final LiveData<List<Profession>> getSummaries() {
        return database.studentDao().getProfessions();
    }

    /**
     * Returns the `Course` list from `getEducations()`.
     */
    public final LiveData<List<Course>> getDetails() {
        return database.studentDao().getEducations();
    }

}
