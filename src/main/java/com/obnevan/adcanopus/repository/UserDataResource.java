/*
 * A network-bound load of one user's profile. The stored `UserData` row is observed from Room, the
 * user-info endpoint is queried with the same request, and only accepted replies are written back
 * to the database. All storage and API access goes through the `LocalDataSource` passed to the
 * constructor.
 */
package com.obnevan.adcanopus.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.model.user.UserDataResponse;
import com.obnevan.adcanopus.model.user.UserIdRequest;
import com.obnevan.adcanopus.network.ApiResponse;
import com.obnevan.adcanopus.resource.NetworkBoundResource;

public final class UserDataResource extends NetworkBoundResource<UserData, UserDataResponse> {
    final LocalDataSource source;
    final UserIdRequest request;

    public UserDataResource(LocalDataSource source,
                                       AppExecutors appExecutors,
                                       UserIdRequest request) {
        super(appExecutors);
        this.source = source;
        this.request = request;
    }

    @Override
    public final LiveData<UserData> loadFromDb() {
        // Uses the request's `userId`, so the observed row is the one `createCall` overwrites for
        // that user.
        return source.database.studentDao().getDetailById(request.userId);
    }

    @Override
    public final void createCall(UserDataResponse response) {
        // A reply is stored only when both the code is 200 and the status flag is true. Anything
        // else leaves the existing row untouched.
        if (response.responseCode == 200 && response.status) {
            source.database.studentDao().insert(response.userData);
        }
    }

    @Override
    public final void onFetchFailed(String message, int errorCode) {
        // Failures are only logged, with no listener or status to notify, so observers keep
        // whatever the database already holds.
        Log.d("networkresource", "onApiCallFailed " + message + "  " + errorCode);
    }

    @Override
    public final LiveData<ApiResponse<UserDataResponse>> fetchFromNetwork() {
        // Asks the API for the user described by the same request that keys the database query.
        return source.api.observeUserInfo(request);
    }
}
