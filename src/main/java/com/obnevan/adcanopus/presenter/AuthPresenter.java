package com.obnevan.adcanopus.presenter;

import android.content.Context;

import c.r;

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

/**
 * Presenter for device registration, profile, login and OTP calls. Each request method stores its
 * callback in a field that the matching observer reads later, so only the most recent callback of
 * each kind gets results.
 */
public final class AuthPresenter {
  Context context;
  SharedPrefs preferences;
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
   * Registration result handler. On responseCode 200 the returned deviceId is saved under
   * SharedPrefKeys.accessToken before the view is notified, so the view can already read it in
   * onSuccess.
   */
  c.d<DeviceResponse> registerObserver = new c.d<DeviceResponse>() {
    @Override
    public final void a(r<DeviceResponse> response) {
      // Progress is hidden before any branching so every outcome clears the indicator that
      // register showed.
      ObnevanApp.hideProgress();
      if (response.a.a()) {
        if (response.b.responseCode == 200) {
          preferences.putString(SharedPrefKeys.accessToken, response.b.data.deviceId);
          registerView.onSuccess(response.b);
        } else {
          // Any code other than 200 is treated as a failure, even though the body arrived.
          registerView.onError();
        }
      } else {
        // When response.a.a() is false only a toast is shown and registerView gets no callback.
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
      throwable.printStackTrace();
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      registerView.onError();
    }
  };

  c.d<LoginResponse> horoscopeObserver = new c.d<LoginResponse>() {
    @Override
    public final void a(r<LoginResponse> response) {
      ObnevanApp.hideProgress();
      if (response.a.a()) {
        // The body goes to the view without any responseCode check, unlike registration.
        horoscopeView.onSuccess(response.b);
      } else {
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
      throwable.printStackTrace();
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      horoscopeView.onError();
    }
  };

  c.d<UserDataResponse> profileObserver = new c.d<UserDataResponse>() {
    @Override
    public final void a(r<UserDataResponse> response) {
      ObnevanApp.hideProgress();
      if (response.a.a()) {
        // The try also catches exceptions thrown by the view's own onSuccess and turns them into
        // onError on the same view.
        try {
          profileView.onSuccess(response.b);
        } catch (Exception e) {
          e.printStackTrace();
          profileView.onError();
        }
      } else {
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      profileView.onError();
    }
  };

  /**
   * Public so callers can attach it to their own OTP request; otpView must be set before a result
   * arrives.
   */
  public c.d<OtpResponse> otpObserver = new c.d<OtpResponse>() {
    @Override
    public final void a(r<OtpResponse> response) {
      ObnevanApp.hideProgress();
      if (response.a.a()) {
        try {
          // Only 202 with status true counts as success. 201 means the OTP was rejected. Any other
          // code, including 202 with status false, opens the generic message dialog.
          if (response.b.responseCode == 202 && response.b.status) {
            otpView.onSuccess(response.b);
          } else if (response.b.responseCode == 201) {
            otpView.showError("Enter your valid OTP");
          } else {
            DeviceUtils.showMessageDialog(context);
          }
        } catch (Exception e) {
          e.printStackTrace();
          otpView.showError("Opps!Something Went Wrong!");
        }
      } else {
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      otpView.onError();
    }
  };

  /**
   * Public like otpObserver; loadView must be assigned by the caller before a result arrives.
   */
  public c.d<MasterDataResponse> loadObserver = new c.d<MasterDataResponse>() {
    @Override
    public final void a(r<MasterDataResponse> response) {
      ObnevanApp.hideProgress();
      if (response.a.a()) {
        try {
          loadView.onSuccess(response.b);
        } catch (Exception e) {
          e.printStackTrace();
          loadView.onError();
        }
      } else {
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      loadView.onError();
    }
  };

  public interface RegisterCallback {
    void onSuccess(DeviceResponse response);

    void onError();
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
    this.registerView = registerCallback;
    // The callback is stored before the request is sent so the observer finds it when the result
    // comes back.
    ObnevanApp.showProgress();
    ApiClient.createService().registerDevice(deviceId).a(registerObserver);
  }

  public final void fetchProfile(ProfileCallback profile, UserIdRequest userIdRequest) {
    this.profileView = profile;
    ObnevanApp.showProgress();
    ApiClient.createService().getUserData(userIdRequest).a(profileObserver);
  }

  /**
   * A LoginRequest is sent through login(), and the reply is handed to horoscopeView.
   */
  public final void fetchHoroscope(HoroscopeCallback horoscopeCallback, LoginRequest loginRequest) {
    this.horoscopeView = horoscopeCallback;
    ObnevanApp.showProgress();
    ApiClient.createService().login(loginRequest).a(horoscopeObserver);
  }
}
