/*
 * Handles the Facebook Graph profile reply for LoginActivity. It parses the reply into a
 * LoginRequest and branches on the email. A profile without an email opens the sign-up profile
 * screen; one with an email goes through the app's login flow. In both cases it then sends a
 * DELETE for the user's granted permissions, handled by RevokePermissionsCallback. Any exception
 * shows an error toast instead.
 */
package com.obnevan.adcanopus.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.obnevan.adcanopus.model.login.LoginRequest;
import com.obnevan.adcanopus.utils.FancyToast;

import org.json.JSONObject;

final class GraphProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    /**
     * The login screen that started the Graph request; all parsing, navigation and login calls go
     * through it.
     */
    final LoginActivity activity;

    GraphProfileCallback(LoginActivity loginActivity) {

        activity = loginActivity;
    }


    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
      try{
        Log.d("fbresponse", response + " " + object.toString());

        LoginRequest request;
        request = activity.parseFacebookProfile(object);
        // parseFacebookProfile sets email to "" when the reply has no "email" key, so this branch
        // catches profiles that shared no address.
        if (request.email.equals("")) {
          FancyToast.makeText(activity.getBaseContext(), "Please Sign Up!", 1, FancyToast.TYPE_SUCCESS).show();
          activity.openProfile();
        } else {
          // Parses the same JSON object again; the result carries the same email as request.
          activity.sendLoginRequest(activity.parseFacebookProfile(object));
        }


        // Runs after either branch, so the app's Facebook permissions are removed after every
        // profile read, and the next login asks for them again.
        GraphRequest permissionsRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), "me/permissions", new Bundle(), HttpMethod.DELETE, new RevokePermissionsCallback(activity));
        permissionsRequest.executeAsync();

      }catch (Exception ignore){
        ignore.printStackTrace();
        FancyToast.makeText(activity.getBaseContext(), "Something Went Wrong!" + "Please Try Again", Toast.LENGTH_LONG, FancyToast.TYPE_ERROR).show();

      }
    }

}
