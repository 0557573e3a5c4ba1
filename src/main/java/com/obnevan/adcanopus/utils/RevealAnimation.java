package com.obnevan.adcanopus.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a copy of the target view over the screen onto the anchor view. The copy is drawn on the
 * activity's decor overlay and removed at the end; animatorListener hears start, end and cancel.
 */
public class RevealAnimation {
    public Animator.AnimatorListener animatorListener;
    private Activity activity;
    private View targetView;
    private View anchorView;
    private long duration = 500;

    public RevealAnimation setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public RevealAnimation setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public RevealAnimation setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public RevealAnimation setSlowMove() {
        duration = 1000;
        return this;
    }

    public void start() {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] origin = new int[2];
        final int[] from = new int[2];
        final int[] to = new int[2];
        root.getLocationOnScreen(origin);
        targetView.getLocationOnScreen(from);
        anchorView.getLocationOnScreen(to);
        for (int i = 0; i < 2; i++) {
            from[i] -= origin[i];
            to[i] -= origin[i];
        }
        final int width = targetView.getWidth();
        final int height = targetView.getHeight();
        // A view that is not laid out yet has nothing to copy; the move still runs and ends.
        final Drawable copy;
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            targetView.draw(new Canvas(bitmap));
            copy = new BitmapDrawable(activity.getResources(), bitmap);
            copy.setBounds(from[0], from[1], from[0] + width, from[1] + height);
            root.getOverlay().add(copy);
        } else {
            copy = null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (copy != null) {
                    float f = animation.getAnimatedFraction();
                    int x = (int) (from[0] + (to[0] - from[0]) * f);
                    int y = (int) (from[1] + (to[1] - from[1]) * f);
                    copy.setBounds(x, y, x + width, y + height);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (copy != null) {
                    root.getOverlay().remove(copy);
                }
            }
        });
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }
}
