/*
 * Shows a cancelable dialog without a title bar, holding a zoomable PhotoView, and loads the image
 * at imagePath into it through the shared Picasso from PicassoProvider.
 */
package com.obnevan.adcanopus.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Window;

import com.github.chrisbanes.photoview.PhotoView;
import com.obnevan.adcanopus.R;

public final class PhotoDialog {
    /**
     * Any exception during setup, loading or show is caught and dropped, so a failure shows no
     * dialog and logs nothing. The image loads asynchronously behind a progress placeholder, and
     * no callback is passed.
     */
    public static void showPhotoDialog(final Context context, final String imagePath) {
        try {
            Log.d("imagePath", imagePath);
            Dialog imageDialog = new Dialog(context);
            // FEATURE_NO_TITLE removes the dialog's title bar.
            imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            imageDialog.setCancelable(true);
            imageDialog.setContentView(R.layout.photo_view_layout);
            PhotoView photoView = imageDialog.findViewById(R.id.photoview);
            PicassoProvider.getInstance(context)
                    .load(imagePath)
                    .placeholder(R.drawable.progress_animation)
                    .into(photoView, null);
            imageDialog.show();
        } catch (Exception e) {
        }
    }
}
