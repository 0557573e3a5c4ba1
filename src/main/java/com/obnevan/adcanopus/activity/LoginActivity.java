/*
 * Runs the login screen, with two entry routes that both end in sendLoginRequest. The typed-email
 * route checks the address against a pattern and builds the request directly. The Facebook route
 * runs a Graph profile request handled by GraphProfileCallback, which calls parseFacebookProfile
 * and then sendLoginRequest, or openProfile when no email came back. sendLoginRequest first
 * registers the device and stores the returned access key. It then makes the login call and routes
 * each reply code to the profile screen, to LoginProfileCallback or to an OTP dialog.
 * onActivityResult must forward to the Facebook callback manager for the Facebook route to finish.
 */
package com.obnevan.adcanopus.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.LoginFormBinding;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.device.DeviceInfo;
import com.obnevan.adcanopus.model.device.DeviceResponse;
import com.obnevan.adcanopus.model.login.LoginRequest;
import com.obnevan.adcanopus.model.login.LoginResponse;
import com.obnevan.adcanopus.model.user.UserIdRequest;
import com.obnevan.adcanopus.otp.OtpActivity;
import com.obnevan.adcanopus.otp.ResendOtpClickListener;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.SharedPrefs;

import dagger.android.AndroidInjection;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * email holds the last address typed into the form, trimmed, and is read only by the login
     * click handler.
     */
    LoginFormBinding binding;    String email;
    DatingDatabase database;
    AuthPresenter apiClient;
    SharedPrefs preferences;
    /**
     * Created in onCreate and registered with the Facebook button; onActivityResult hands results
     * to it.
     */
    private CallbackManager callbackManager;
    /**
     * Static and overwritten in each onCreate, so it points at the most recently created login
     * screen, even after that screen has finished.
     */
    public static Activity currentActivity;
    /**
     * These fields keep their values between Facebook parses, because a key missing from a later
     * response leaves the earlier value in place.
     * The email is the exception: a profile without one clears it, so a later login cannot send an
     * earlier account's address.
     */
    private String userId = "";
    private String userName = "";
    private String userEmail = "";
    private String birthday = "";
    private String gender = "";
    private String placeholder = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        preferences = SharedPrefs.getInstance(this.getApplicationContext());
        // Writes the Android id to preferences on every create, before any login call can read it.
        preferences.putString(SharedPrefKeys.deviceId, DeviceUtils.getAndroidId(this.getApplicationContext()));
        currentActivity = this;
        ObnevanApp.setAppContext(this);
        // Injection runs before AuthPresenter is built.
        AndroidInjection.inject(this);
        apiClient = new AuthPresenter(this);
        // Only the email permission is requested at login; the Graph request later asks for more
        // fields by name.
        binding.fbLoginButton.setReadPermissions(Arrays.asList("email"));
        callbackManager = new CallbackManagerImpl();
        // Log the signing key hash used for Facebook login
        try {
            // Hashes each signing certificate of the app package with SHA and logs it in Base64. A
            // missing package or algorithm skips the logging silently.
            PackageInfo info = this.getApplicationContext().getPackageManager().getPackageInfo("com.obnevan.adcanopus", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignore) {
        }

        binding.skipText.setOnClickListener(this);
        binding.signUpText.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);

        // Success asks the Graph API for the profile fields and passes the reply to
        // GraphProfileCallback. Cancel revokes permissions using whatever token is current. Error
        // only prints the stack trace.
        binding.fbLoginButton.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        ObnevanApp.setAppContext(LoginActivity.this);
                        GraphRequest request;
                        request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphProfileCallback(LoginActivity.this));
                        Bundle parameters = new Bundle();
                        // Picture size is fixed at 120 by 120 pixels; birthday is not among the
                        // requested fields.
                        parameters.putString("fields", "id,name,email,gender,picture.width(120).height(120)");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        GraphRequest permissionsRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), "me/permissions", new Bundle(), HttpMethod.DELETE, new RevokePermissionsCallback(LoginActivity.this));
                        permissionsRequest.executeAsync();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        error.printStackTrace();
                    }
                });
    }


    /**
     * Copies known keys from the Graph reply into the activity's fields, but the returned request
     * carries only email, Firebase token and app OS. Any exception is swallowed, and the request
     * is returned as filled so far. Example: {"id":"7","name":"Ana"} sets userId and userName,
     * sets userEmail to "", and returns a request with email "".
     */
    LoginRequest parseFacebookProfile(JSONObject object) {
        LoginRequest request = new LoginRequest();
        try {
            if (object.has("id")) {
                userId = object.getString("id");
            }
            if (object.has("name")) {
                userName = object.getString("name");
            }
            if (object.has("birthday")) {
                birthday = object.getString("birthday");
            }
            if (object.has("email")) {
                userEmail = object.getString("email");
            } else {
                userEmail = "";
            }
            if (object.has("gender")) {
                gender = object.getString("gender");
            }

            if (userEmail != null && userEmail != "") {
                request.email = userEmail;
            } else {
                request.email = "";

            }
            // A missing Firebase token is sent as "" rather than null; the click handler applies
            // the same rule.
            if (preferences.getString(SharedPrefKeys.firebaseTokenKey) == null) {
                request.firebaseToken = "";
            } else {
                request.firebaseToken = preferences.getString(SharedPrefKeys.firebaseTokenKey);
            }
            request.appOs = "android";
            new Gson().toJson(request);
            Log.d("loginPayload", String.valueOf(request));
        } catch (Exception ignore) {
        }
        return request;
    }


    /**
     * Makes two chained server calls. It registers the device by Android id; only a 200 reply
     * stores the access key and makes the login call with request. Each login reply is then routed
     * by code, and only when status is true: 204 goes to the profile screen with the email, 202
     * loads the user's profile, and 203 asks for an OTP. Every other outcome, including a failed
     * call, shows the shared message dialog.
     */
    void sendLoginRequest(final LoginRequest request) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceId = DeviceUtils.getAndroidId(getBaseContext());
        apiClient.register(new AuthPresenter.RegisterCallback() {
            @Override
            public void onResponse(DeviceResponse response) {
                if (response.responseCode == 200) {
                    // The returned access key is saved under the access-token key before the second
                    // call is made.
                    preferences.putString(SharedPrefKeys.accessToken, response.data.accessKey);
                    apiClient.fetchHoroscope(new AuthPresenter.HoroscopeCallback() {
                        @Override
                        public void onError() {
                            DeviceUtils.showMessageDialog(getBaseContext());
                        }

                        @Override
                        public void onSuccess(LoginResponse response) {
                            // 204: the email has no profile yet, so the profile screen opens with
                            // the email passed as an extra.
                            if (response.responseCode == 204 && response.status) {
                                FancyToast.makeText(getBaseContext(), response.message, 1, FancyToast.TYPE_SUCCESS).show();
                                Intent intent = new Intent(getBaseContext(), MyProfileActivity.class);
                                intent.putExtra("email", request.email);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                return;
                            }
                            // 202: the server returned a user id, and LoginProfileCallback stores
                            // that user and opens the dashboard.
                            if (response.responseCode == 202 && response.status) {
                                UserIdRequest userIdRequest = new UserIdRequest();
                                userIdRequest.userId = response.user.userId;
                                apiClient.fetchProfile(new LoginProfileCallback(LoginActivity.this), userIdRequest);
                                return;
                            }
                            if (response.responseCode == 203 && response.status) {
                                // Show the OTP dialog for this email
                                OtpActivity otpActivity = new OtpActivity();
                                LoginActivity activity = LoginActivity.this;
                                String otpEmail = request.email;
                                Dialog dialog = new Dialog(activity);
                                // FEATURE_NO_TITLE must be requested before
                                // setContentView.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.otp_dialog);
                                otpActivity.activity = activity;
                                otpActivity.preferences = SharedPrefs.getInstance(activity);
                                otpActivity.presenter = new AuthPresenter(activity);
                                otpActivity.digit1 = (EditText) dialog.findViewById(R.id.ed1);
                                otpActivity.digit2 = (EditText) dialog.findViewById(R.id.ed2);
                                otpActivity.digit3 = (EditText) dialog.findViewById(R.id.ed3);
                                otpActivity.digit4 = (EditText) dialog.findViewById(R.id.ed4);
                                otpActivity.emptyOtpError = (TextView) dialog.findViewById(R.id.error_msg);
                                // resendStatus is static, so the most recently built dialog's view is
                                // the one all instances share.
                                OtpActivity.resendStatus = (TextView) dialog.findViewById(R.id.wait);
                                otpActivity.resendLabel = (TextView) dialog.findViewById(R.id.resend);
                                // The email goes into the mobileNumber field and is also handed to
                                // the resend listener.
                                otpActivity.mobileNumber = otpEmail;
                                otpActivity.resendLabel.setOnClickListener(new ResendOtpClickListener(otpActivity, otpEmail));
                                // Each digit box gets its own watcher bound to that box.
                                otpActivity.digit1.addTextChangedListener(otpActivity.new OtpDigitWatcher(otpActivity.digit1));
                                otpActivity.digit2.addTextChangedListener(otpActivity.new OtpDigitWatcher(otpActivity.digit2));
                                otpActivity.digit3.addTextChangedListener(otpActivity.new OtpDigitWatcher(otpActivity.digit3));
                                otpActivity.digit4.addTextChangedListener(otpActivity.new OtpDigitWatcher(otpActivity.digit4));
                                dialog.show();
                                return;
                            }
                            DeviceUtils.showMessageDialog(getBaseContext());
                        }
                    }, request);
                    return;
                }
                DeviceUtils.showMessageDialog(getBaseContext());
            }

            @Override
            public void onFailure() {
                DeviceUtils.showMessageDialog(getBaseContext());
            }
        }, deviceInfo);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding, the Facebook login result never reaches the callback registered
        // in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Opens the dashboard without finishing this screen; LoginProfileCallback finishes it after
     * calling this.
     */
    final void openDashboard() {
        Intent dashboard = new Intent(this.getBaseContext(), DashBoardActivity.class);


        startActivity(dashboard);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    final void openProfile() {
        Intent profile = new Intent(this.getBaseContext(), MyProfileActivity.class);

        startActivity(profile);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.skip: {
                openDashboard();
                break;
            }
            case R.id.sign_up: {
                openProfile();
                break;
            }
            case R.id.login: {
                ObnevanApp.setAppContext(this);

                email = binding.emailEditText.getText().toString().trim();


                if ("".equals(email) || !Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(email).matches()) {
                    FancyToast.makeText(getBaseContext(), "Please enter a valid email Id", 0, FancyToast.TYPE_ERROR).show();

                } else {
                    LoginRequest request = new LoginRequest();
                    request.email = email;
                    if (preferences.getString(SharedPrefKeys.firebaseTokenKey) == null) {
                        request.firebaseToken = "";
                    } else {
                        request.firebaseToken = preferences.getString(SharedPrefKeys.firebaseTokenKey);
                    }
                    request.appOs = "android";
                    sendLoginRequest(request);
                }
                break;
            }
        }
    }
}
