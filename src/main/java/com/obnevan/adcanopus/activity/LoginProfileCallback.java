/*
 * Receives the profile reply for an existing user after LoginActivity's 202 login reply. On a 200
 * reply with true status, it stores the user's name, id and sign in preferences and resets the
 * local database to hold the returned user. It then opens the dashboard and finishes the login
 * screen. Any other reply or an error shows the shared message dialog.
 */
package com.obnevan.adcanopus.activity;

import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.model.user.UserDataResponse;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.utils.DeviceUtils;

final class LoginProfileCallback implements AuthPresenter.ProfileCallback {

    final LoginActivity activity;

    LoginProfileCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }



    @Override
    public void onError() {
        DeviceUtils.showMessageDialog(activity.getBaseContext());
    }

    @Override
    public void onSuccess(UserDataResponse response) {
        if (response.responseCode == 200 && response.status) {
            // Also assigns the database to the activity's field, which the next lines use.
            activity.database = DatabaseFactory.getDatabase(activity.getBaseContext());
            activity.preferences.putString(SharedPrefKeys.usernameKey, response.userData.name);
            activity.preferences.putLong(SharedPrefKeys.userId, response.userData.id);
            // The sign as registration stores it, for the screens that start from the user's sign.
            activity.preferences.putString(SharedPrefKeys.zodiacNameKey, response.userData.userSign);
            // All tables are cleared, and the saved extra-profile details removed, before the
            // insert, so data left from a previous account does not stay beside the new user.
            activity.database.clearAllTables();
            activity.preferences.remove2(SharedPrefKeys.profileExtraDetailKey);
            activity.database.studentDao().insert(response.userData);
            // The dashboard is started before the login screen finishes, so the user lands on it
            // instead of returning to the login form.
            activity.openDashboard();
            activity.finish();


        } else {
            DeviceUtils.showMessageDialog(activity.getBaseContext());

        }
    }
}
