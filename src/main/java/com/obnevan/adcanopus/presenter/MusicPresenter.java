/*
 * Loads the music category list: loadMusic stores the caller's callback, shows progress and
 * enqueues the request, and musicCallback sorts the reply by its body code. An unauthorized code
 * calls ObneVanService.startAccessToken and, when its listener reports success, calls loadMusic
 * again with the same musicView, so each unauthorized reply leads to another startAccessToken call
 * and retry. libraryObserver reports LibraryResponse bodies to the MusicErrorCallback held in
 * authPresenter, and favoriteObserver only hides progress and shows errors.
 */
package com.obnevan.adcanopus.presenter;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.music.category.CategoryResponse;
import com.obnevan.adcanopus.music.library.LibraryResponse;
import com.obnevan.adcanopus.music.playback.PlaybackResult;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.DeviceUtils;

public final class MusicPresenter {
  Context context;
  MusicCallback musicView;
  MusicErrorCallback authPresenter;

  public MusicPresenter(Context context) {
    this.context = context;
  }

  Callback<CategoryResponse> musicCallback = new Callback<CategoryResponse>() {
    @Override
    public final void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
      ObnevanApp.hideProgress();
      if (response.isSuccessful()) {
        if (response.body().responseCode == ApiConstants.unauthorizedStatus) {
          // Retry the request once the service call succeeds
          ObneVanService.startAccessToken(context, new ResultCallbackReceiver.ResultListener() {
            @Override
            public void onSuccess(long responseCode) {
              // Progress was hidden when this reply arrived, so it is shown again for the retried
              // request that loadMusic enqueues.
              ObnevanApp.showProgress();
              loadMusic(musicView);
            }

            @Override
            public void onError(String message) {
              // If startAccessToken reports an error, musicView gets no callback; only the message
              // dialog is shown.
              ObnevanApp.hideProgress();
              DeviceUtils.showMessageDialog(context);
            }
          });
        } else if (response.body().responseCode == 200) {
          ObnevanApp.hideProgress();
          try {
            musicView.onSuccess(response.body());
          } catch (Exception e) {
            e.printStackTrace();
            musicView.onError();
          }
        } else {
          // A body code that is neither unauthorized nor 200 only shows a toast with the HTTP
          // message and leaves musicView uncalled.
          ObnevanApp.hideProgress();
          ObnevanApp.showToast(response.message());
        }
      } else {
        // When response.isSuccessful() is false musicView is not notified, so the caller must not wait for
        // onSuccess or onError.
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      musicView.onError();
    }
  };

  Callback<LibraryResponse> libraryObserver = new Callback<LibraryResponse>() {
    @Override
    public final void onResponse(Call<LibraryResponse> call, Response<LibraryResponse> response) {
      ObnevanApp.hideProgress();
      if (response.isSuccessful()) {
        try {
          // Any exception from the listener's onSuccess is turned into its onError.
          authPresenter.onSuccess(response.body());
        } catch (Exception e) {
          e.printStackTrace();
          authPresenter.onError();
        }
      } else {
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<LibraryResponse> call, Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      authPresenter.onError();
    }
  };

  Callback<PlaybackResult> favoriteObserver = new Callback<PlaybackResult>() {
    @Override
    public final void onResponse(Call<PlaybackResult> call, Response<PlaybackResult> response) {
      ObnevanApp.hideProgress();
      // A successful reply needs no handling beyond hiding progress; only an unsuccessful HTTP
      // status shows a toast.
      if (response.isSuccessful()) {
      } else {
        ObnevanApp.showToast(response.message());
      }
    }

    @Override
    public void onFailure(Call<PlaybackResult> call, Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
    }
  };

  public interface MusicCallback {
    void onSuccess(CategoryResponse response);

    void onError();
  }

  public interface MusicErrorCallback {
    void onSuccess(LibraryResponse response);

    void onError();
  }

  public final void loadMusic(MusicCallback musicCallback) {
    // musicView must be set before enqueueing because both the success path and the
    // startAccessToken retry read it.
    this.musicView = musicCallback;
    ObnevanApp.showProgress();
    ApiClient.createService().getMusicCategories().enqueue(this.musicCallback);
  }
}
