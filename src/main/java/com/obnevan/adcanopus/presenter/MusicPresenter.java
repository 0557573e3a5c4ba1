package com.obnevan.adcanopus.presenter;

import android.content.Context;

import c.d;
import c.r;

import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.constants.ResponseCodes;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.music.category.CategoryResponse;
import com.obnevan.adcanopus.music.library.LibraryResponse;
import com.obnevan.adcanopus.music.playback.PlaybackResult;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.TokenRefresher;
import com.obnevan.adcanopus.utils.DeviceUtils;

/**
 * Loads music categories. When the server reports an unauthorized code, this presenter refreshes
 * the token and then repeats the load.
 */
public final class MusicPresenter {
  Context context;
  MusicCallback musicView;
  MusicErrorCallback authPresenter;

  public MusicPresenter(Context context) {
    this.context = context;
  }

  d<CategoryResponse> musicCallback = new d<CategoryResponse>() {
    @Override
    public final void a(r<CategoryResponse> response) {
      ObnevanApp.hideProgress();
      if (response.a.a()) {
        // Progress was already hidden above. If the refresh succeeds, showProgress runs again
        // before the repeated load. Nothing here limits how many refresh-and-reload rounds can
        // follow each other.
        if (response.b.responseCode == ResponseCodes.unauthorizedStatus) {
          // Retry the request once the service call succeeds
          ObneVanService.startAccessToken(context, new TokenRefresher.ResultListener() {
            @Override
            public void onSuccess(long responseCode) {
              ObnevanApp.showProgress();
              loadMusic(musicView);
            }

            @Override
            public void onError(String message) {
              ObnevanApp.hideProgress();
              // If the refresh fails, musicView gets no callback; only the dialog is shown.
              DeviceUtils.showMessageDialog(context);
            }
          });
        } else if (response.b.responseCode == 200) {
          ObnevanApp.hideProgress();
          try {
            musicView.onSuccess(response.b);
          } catch (Exception e) {
            e.printStackTrace();
            musicView.onError();
          }
        } else {
          ObnevanApp.hideProgress();
          ObnevanApp.showToast(response.a.d_3);
        }
      } else {
        // When response.a.a() is false musicView is not notified, so the caller must not wait for
        // onSuccess or onError.
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      musicView.onError();
    }
  };

  d<LibraryResponse> musicErrorObserver = new d<LibraryResponse>() {
    @Override
    public final void a(r<LibraryResponse> response) {
      ObnevanApp.hideProgress();
      if (response.a.a()) {
        try {
          // authPresenter must be set before a result arrives; the try also catches exceptions
          // thrown by the callback itself.
          authPresenter.onSuccess(response.b);
        } catch (Exception e) {
          e.printStackTrace();
          authPresenter.onError();
        }
      } else {
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
      ObnevanApp.hideProgress();
      ObnevanApp.getErrorText(throwable.getMessage());
      authPresenter.onError();
    }
  };

  /**
   * This observer passes nothing to any view; it only hides progress and reports errors.
   */
  d<PlaybackResult> musicEmptyObserver = new d<PlaybackResult>() {
    @Override
    public final void a(r<PlaybackResult> response) {
      ObnevanApp.hideProgress();
      if (response.a.a()) {
      } else {
        ObnevanApp.showToast(response.a.d_3);
      }
    }

    @Override
    public void a(Throwable throwable) {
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

  /**
   * The callback is stored first so that both the first result and a reload after a token refresh
   * reach it. A later call replaces it.
   */
  public final void loadMusic(MusicCallback musicCallback) {
    this.musicView = musicCallback;
    ObnevanApp.showProgress();
    ApiClient.createService().getCategories().a(this.musicCallback);
  }
}
