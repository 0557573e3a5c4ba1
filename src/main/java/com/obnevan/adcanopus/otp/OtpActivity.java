/*
 * Runs the four-digit OTP screen logic for a held Activity. OtpDigitWatcher moves focus from digit
 * to digit. Once the fourth is typed with all four filled, it sends them joined to verifyOtp
 * through the presenter's otpObserver. A 202 success leads to fetchProfile for the returned
 * userId. A 200 profile result saves the user to preferences and the local database, starts
 * loading master lists and opens the dashboard. Failed verification clears the digits for
 * re-entry. The activity, digit fields, presenter and preferences must be set before any watcher
 * fires.
 */
package com.obnevan.adcanopus.otp;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.login.LoginResponse;
import com.obnevan.adcanopus.model.master.MasterDataResponse;
import com.obnevan.adcanopus.model.otp.OtpRequest;
import com.obnevan.adcanopus.model.otp.OtpResponse;
import com.obnevan.adcanopus.model.user.UserDataResponse;
import com.obnevan.adcanopus.model.user.UserIdRequest;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.SharedPrefs;

@SuppressWarnings({"ConstantConditions", "deprecation"})

public final class OtpActivity implements AuthPresenter.ProfileCallback, AuthPresenter.HoroscopeCallback, AuthPresenter.OtpView {

    public Activity activity;
    public EditText digit1, digit2, digit3, digit4;
    public TextView emptyOtpError, resendLabel;
    // Sent as the OtpRequest email value during verification.
    public String mobileNumber;
    DatingDatabase database;
    public AuthPresenter presenter;
    public SharedPrefs preferences;


    /*Auto Resend Otp Call Back*/

    public static TextView resendStatus;
    // Set to true by ResendOtpClickListener when a resend starts; nothing in this class sets it
    // back.
    public static boolean resendInProgress = false;


    // Resend result: code 203 with status true counts as success and hides the status label that
    // ResendOtpClickListener showed.
    @Override
    public void onSuccess(LoginResponse response) {

        Log.d("Otpresponse", "" + response.user);

        if (response.responseCode == 203 && response.status) {

            FancyToast.makeText(activity, "Otp resend successfully", Toast.LENGTH_SHORT, FancyToast.SUCCESS).show();
            resendStatus.setVisibility(View.GONE);

        } else {

            FancyToast.makeText(activity, "Opps! Something Went Wrong!", Toast.LENGTH_SHORT, FancyToast.ERROR).show();

        }
    }

    // One method serving each implemented callback interface that declares onError(); the digits
    // are left as they are.
    @Override
    public void onError() {
        Log.d("Otpresponse", "failed");

        FancyToast.makeText(activity, "Something Went Wrong!Please Try Again", Toast.LENGTH_SHORT, FancyToast.ERROR).show();

    }

    // Verification result: 202 with status true starts the profile fetch; any other result clears
    // the four digits and refocuses the first.
    @Override
    public void onSuccess(OtpResponse response) {

        Log.d("Otpresponse", response.data.userId.toString());

        if (response.responseCode == 202 && response.status) {

            UserIdRequest request = new UserIdRequest();
            request.userId = response.data.userId;

            /*Call the get user info api*/

            presenter.fetchProfile(this, request);

        } else {

            clearFields();
            FancyToast.makeText(activity, "Otp verifification Failed", Toast.LENGTH_SHORT, FancyToast.ERROR).show();

        }

    }

    // Only a 200 with status true is acted on; any other profile result is dropped without a
    // message.
    @Override
    public void onSuccess(UserDataResponse userDataResponse) {

        if (userDataResponse.responseCode == 200 && userDataResponse.status) {

            Log.d("UserInfoModel", String.valueOf(userDataResponse));
            database = DatabaseFactory.getDatabase(activity);
            preferences.putString(SharedPrefKeys.facebookId, userDataResponse.userData.fbId);
            preferences.putLong(SharedPrefKeys.userId, userDataResponse.userData.id);
            preferences.putString(SharedPrefKeys.usernameKey, userDataResponse.userData.name);
            // The sign as registration stores it, for the screens that start from the user's sign.
            preferences.putString(SharedPrefKeys.zodiacNameKey, userDataResponse.userData.userSign);
            // All local tables are cleared before the insert, so records from an earlier account
            // do not remain.
            database.clearAllTables();
            database.studentDao().insert(userDataResponse.userData);

            // The master-data handler is assigned before the request below is enqueued with the
            // presenter's loadObserver.
            presenter.loadView = new AuthPresenter.ProfileView() {
                @Override
                public void onSuccess(MasterDataResponse masterDataResponse) {

                    // The database is fetched again here because this code runs later, when the
                    // response arrives.
                    database = DatabaseFactory.getDatabase(activity);
                    /*Insert States*/
                    database.studentDao().insertStates(masterDataResponse.data.states);

                    /*Insert Professions*/

                    database.studentDao().insertProfessions(masterDataResponse.data.professions);

                    /*Insert Educations*/

                    database.studentDao().insertEducations(masterDataResponse.data.educations);

                }

                @Override
                public void onError() {

                    FancyToast.makeText(activity, ApiConstants.errorMessage, Toast.LENGTH_SHORT, FancyToast.ERROR).show();

                }
            };
            ObnevanApp.showProgress();
            ApiClient.createService().getRegisterList().enqueue(presenter.loadObserver);

            // Navigation does not wait for master data, so the inserts in onSuccess may run
            // after this activity has finished.
            Intent intent = new Intent(activity, DashBoardActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right,
                    R.anim.slide_to_left);
            activity.finish();

        }

    }

    // Error path for the OTP request: the digits are cleared so the user can type the code again.
    @Override
    public void showError(String message) {
        clearFields();
        FancyToast.makeText(activity, message, Toast.LENGTH_SHORT, FancyToast.ERROR).show();

    }


    /*Class to watch the OTP digit entry*/

    public final class OtpDigitWatcher implements TextWatcher {

        /**
         * The field this watcher is attached to; afterTextChanged compares it by reference with
         * each digit field to choose the next step.
         */
        private EditText field;

        public OtpDigitWatcher(EditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            /*If Your Is in first Digit after the text is filled set focus to second digit*/

            if (field == digit1 && editable.length() == 1) {

                digit1.clearFocus();
                digit2.requestFocus();

            }

            /*If Your Is in second Digit after the text is filled set focus to third digit*/


            if (field == digit2 && editable.length() == 1) {

                digit2.clearFocus();
                digit3.requestFocus();

            }

            /*If Your Is in third Digit after the text is filled set focus to four Digit*/


            if (field == digit3 && editable.length() == 1) {

                digit3.clearFocus();
                digit4.requestFocus();

            }

            /*If Your Is in fourth Digit after the text is filled */

            if (field == digit4 && editable.length() == 1) {


                // Reached only when digit4 gets exactly one character. If an earlier digit was
                // left empty, emptyOtpError is shown instead of sending.
                try {

                    /*Check if any otp digit is empty or not*/
                    if (!"".equals(digit1.getText().toString().trim())
                            && !"".equals(digit2.getText().toString().trim())
                            && !"".equals(digit3.getText().toString().trim())
                            && !"".equals(digit4.getText().toString().trim())) {
                        // Each digit is trimmed and joined in order; e.g. 4, 0, 7, 1 gives "4071".
                        String finalOtp = digit1.getText().toString().trim()
                                + digit2.getText().toString().trim()
                                + digit3.getText().toString().trim()
                                + digit4.getText().toString().trim();

                        /* try to call the otp verification api*/

                        OtpRequest otpRequest = new OtpRequest();
                        // The mobile number is sent in the request's email field.
                        otpRequest.email = mobileNumber;
                        otpRequest.otp = finalOtp;

                        Log.d("otppayload", otpRequest.toString());

                        // This instance is registered as the presenter's OtpView before the
                        // request is enqueued with the presenter's otpObserver.
                        presenter.otpView = OtpActivity.this;
                        ObnevanApp.showProgress();
                        ApiClient.createService().verifyOtp(otpRequest).enqueue(presenter.otpObserver);


                    } else {

                        emptyOtpError.setVisibility(View.VISIBLE);

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }

    }


    // Empties all four digits and puts focus back on the first. Any attached watcher sees an empty
    // text, which fails its length-1 checks, so nothing is sent.
    public final void clearFields() {
        digit1.setText("");
        digit2.setText("");
        digit3.setText("");
        digit4.setText("");

        digit1.requestFocus();
    }

}
