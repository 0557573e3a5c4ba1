/*
 * Wraps the registerDevice, getUserInfo and login requests behind one pattern: the public method
 * stores the caller's callback in a field, shows the app-wide progress indicator and enqueues the
 * request, and the matching Retrofit observer hides the progress and reports to that stored
 * callback. Because the callback sits in a field and not in the request, starting the same request
 * again before the first reply arrives sends the first reply to the newer callback. otpObserver
 * and loadObserver are public for callers to enqueue themselves and report to otpView and
 * loadView, which must be assigned first.
 */
package com.obnevan.adcanopus.presenter;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.device.DeviceInfo;
import com.obnevan.adcanopus.model.device.DeviceResponse;
import com.obnevan.adcanopus.model.login.LoginRequest;
import com.obnevan.adcanopus.model.login.LoginResponse;
import com.obnevan.adcanopus.model.master.MasterDataResponse;
import com.obnevan.adcanopus.model.otp.OtpResponse;
import com.obnevan.adcanopus.model.user.UserDataResponse;
import com.obnevan.adcanopus.model.user.UserIdRequest;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.SharedPrefs;

public final class AuthPresenter {
  Context context;
  SharedPrefs preferences;
  /**
   * Each of these three is set by its request method just before enqueueing and is only read from
   * the observers, so it is null until that method has run once.
   */
  RegisterCallback registerView;
  ProfileCallback profileView;
  HoroscopeCallback horoscopeView;
  public OtpView otpView;
  public ProfileView loadView;

  public AuthPresenter(Context context) {
    this.context = context;
    preferences = SharedPrefs.getInstance(context);
  }

  /**
   * Registration result handler. On responseCode 200 the returned access key is saved under
   * SharedPrefKeys.accessToken before the view is notified, so the view can already read it in
   * onResponse.
   */
  Callback<DeviceResponse> registerObserver = new Callback<DeviceResponse>() {
    @Override
    public final void onResponse(Call<DeviceResponse> call, Response<DeviceResponse> response) {
      ObnevanApp.hideProgress();
      if (response.isSuccessful()) {
        if (response.body().responseCode == 200) {
          preferences.putString(SharedPrefKeys.accessToken, response.body().data.accessKey);
          registerView.onResponse(response.body());
        } else {
          // Any other responseCode inside a successful HTTP reply stores no token and is reported
          // as a failure.
          registerView.onFailure();
        }
      } else {
        // When response.isSuccessful() is false only a toast is shown and registerView gets no callback.
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<DeviceResponse> call, Throwable throwable) {
      throwable.printStackTrace();
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      registerView.onFailure();
    }
  };

  Callback<LoginResponse> horoscopeObserver = new Callback<LoginResponse>() {
    @Override
    public final void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
      ObnevanApp.hideProgress();
      if (response.isSuccessful()) {
        // Any successful HTTP reply is forwarded as is; unlike registration, the body's
        // responseCode is not inspected, so the view must handle error codes in the body itself.
        horoscopeView.onSuccess(response.body());
      } else {
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable throwable) {
      throwable.printStackTrace();
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      horoscopeView.onError();
    }
  };

  Callback<UserDataResponse> profileObserver = new Callback<UserDataResponse>() {
    @Override
    public final void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
      ObnevanApp.hideProgress();
      if (response.isSuccessful()) {
        // An exception thrown by the view's own onSuccess is caught and turned into onError, so it
        // does not escape into Retrofit's callback.
        try {
          profileView.onSuccess(response.body());
        } catch (Exception e) {
          e.printStackTrace();
          profileView.onError();
        }
      } else {
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<UserDataResponse> call, Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      profileView.onError();
    }
  };

  public Callback<OtpResponse> otpObserver = new Callback<OtpResponse>() {
    @Override
    public final void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
      ObnevanApp.hideProgress();
      if (response.isSuccessful()) {
        try {
          // Example outcomes: 202 with status true reaches onSuccess, 201 asks for a valid OTP,
          // and every other code, including 202 with status false, opens the message dialog; a
          // null body throws inside the try and is shown as the generic error.
          if (response.body().responseCode == 202 && response.body().status) {
            otpView.onSuccess(response.body());
          } else if (response.body().responseCode == 201) {
            otpView.showError("Enter your valid OTP");
          } else {
            DeviceUtils.showMessageDialog(context);
          }
        } catch (Exception e) {
          e.printStackTrace();
          otpView.showError("Opps!Something Went Wrong!");
        }
      } else {
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<OtpResponse> call, Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      // Transport failures call onError, while a reply rejected by the OTP check goes to showError
      // instead.
      otpView.onError();
    }
  };

  public Callback<MasterDataResponse> loadObserver = new Callback<MasterDataResponse>() {
    @Override
    public final void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response) {
      ObnevanApp.hideProgress();
      if (response.isSuccessful()) {
        try {
          // Same catch as profileObserver: an exception from loadView.onSuccess is reported
          // through loadView.onError.
          loadView.onSuccess(response.body());
        } catch (Exception e) {
          e.printStackTrace();
          loadView.onError();
        }
      } else {
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<MasterDataResponse> call, Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      loadView.onError();
    }
  };

  public interface RegisterCallback {
    void onResponse(DeviceResponse response);

    void onFailure();
  }

  public interface ProfileCallback {
    void onSuccess(UserDataResponse response);

    void onError();
  }

  public interface HoroscopeCallback {
    void onSuccess(LoginResponse response);

    void onError();
  }

  public interface OtpView {
    void onSuccess(OtpResponse response);

    void showError(String message);

    void onError();
  }

  public interface ProfileView {
    void onSuccess(MasterDataResponse response);

    void onError();
  }

  /*
   * Register User APP Api Call
   * */
  public final void register(RegisterCallback registerCallback, DeviceInfo deviceId) {
    // The callback is stored before the request is enqueued so it is already in place when
    // registerObserver runs.
    this.registerView = registerCallback;
    ObnevanApp.showProgress();
    ApiClient.createService().registerDevice(deviceId).enqueue(registerObserver);
  }

  public final void fetchProfile(ProfileCallback profile, UserIdRequest userIdRequest) {
    // Same ordering as register; the response reaches whichever ProfileCallback was passed last.
    this.profileView = profile;
    ObnevanApp.showProgress();
    ApiClient.createService().getUserInfo(userIdRequest).enqueue(profileObserver);
  }

  public final void fetchHoroscope(HoroscopeCallback horoscopeCallback, LoginRequest loginRequest) {
    // The login reply goes to horoscopeObserver, which reports to the HoroscopeCallback stored
    // here.
    this.horoscopeView = horoscopeCallback;
    ObnevanApp.showProgress();
    ApiClient.createService().login(loginRequest).enqueue(horoscopeObserver);
  }
}
