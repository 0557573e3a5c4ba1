/*
 * Handles the reply to deleting the user's Facebook permissions. When the reply has no error and
 * its "success" field is true, it logs out of the Facebook login manager. Any exception, such as a
 * missing field, is ignored.
 */
package com.obnevan.adcanopus.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

import org.json.JSONObject;

final class RevokePermissionsCallback implements GraphRequest.Callback {
    final LoginActivity activity;



  RevokePermissionsCallback(LoginActivity loginActivity) {
    activity = loginActivity;
    }



  @Override
    public void onCompleted(GraphResponse response) {
      try {
            if (response.getError() == null) {
                JSONObject reportResponse = response.getJSONObject();
                if (reportResponse.getBoolean("success")) {
                  LoginManager.getInstance().logOut();
                }
            }
        } catch (Exception e) {
        }

    }

}
