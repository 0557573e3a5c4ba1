/*
 * Shows a play/pause button: onDraw fills an optional circle in the current colour, then paints a
 * PlayPauseDrawable on top. animateToPlay and animateToPause each cancel any running animation,
 * then run a colour fade and the drawable's toggle together for 200 ms. onSizeChanged passes the
 * size to the drawable and, on API 21 and later, clips the view to an oval.
 */
package com.obnevan.adcanopus.music.musicutils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.obnevan.adcanopus.R;

public class PlayPauseView extends ImageView {
    /**
     * Lets ObjectAnimator drive the fill colour; setColor invalidates, so each animated value gets
     * drawn.
     */
    private static final Property<PlayPauseView, Integer> COLOR_PROPERTY = new Property<PlayPauseView, Integer>(Integer.class, "color") {
        @Override
        public final Integer get(PlayPauseView object) {
            return object.getColor();
        }

        @Override
        public final void set(PlayPauseView object, Integer value) {
            object.setColor(value.intValue());
        }
    };
    private final Paint fillPaint = new Paint();
    /**
     * Read from the PlayPause styleable at index 0; false skips the background circle.
     */
    public boolean circular = true;
    private int color;
    private final PlayPauseDrawable playPauseDrawable;
    private final int pauseColor;
    private final int playColor;
    private int viewWidth;
    private  int viewHeight;
    /**
     * Kept so that a new animation can cancel the previous one.
     */
    private AnimatorSet animatorSet;
    private boolean playing;

    private int getColor() {
        return this.color;
    }

    private void setColor(int i) {
        this.color = i;
        invalidate();
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag so that this view's onDraw runs.
        this.setWillNotDraw(false);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        this.color = Color.parseColor("#ffffff");
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.playPauseDrawable = new PlayPauseDrawable(context);
        // With the view as callback, the drawable's invalidateSelf reaches this view, and
        // verifyDrawable must accept it to redraw.
        this.playPauseDrawable.setCallback(this);
        this.pauseColor = Color.parseColor("#ffffff");
        this.playColor = Color.parseColor("#ffffff");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayPause);
        this.circular = typedArray.getBoolean(0, this.circular);
        typedArray.recycle();
    }

    public final void animateToPlay() {
        if(this.animatorSet != null) {
            // Cancelling stops an older set from still writing colour and progress alongside the
            // new one.
            this.animatorSet.cancel();
        }

        this.animatorSet = new AnimatorSet();
        // With a single target value, the animator starts from the current colour, read through
        // COLOR_PROPERTY's getter.
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(this, COLOR_PROPERTY, new int[]{this.playColor});
        this.playing = true;
        // ArgbEvaluator blends each colour channel separately instead of interpolating the packed
        // int.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        // checked is set before createToggleAnimator, so the progress direction is chosen from the
        // new state.
        this.playPauseDrawable.checked = this.playing;
        Animator toggleAnimator = this.playPauseDrawable.createToggleAnimator();
        this.animatorSet.setInterpolator(new DecelerateInterpolator());
        // Duration and interpolator set on the AnimatorSet apply to both child animators.
        this.animatorSet.setDuration(200);
        this.animatorSet.playTogether(new Animator[]{colorAnimator, toggleAnimator});
        this.animatorSet.start();
    }

    public final void animateToPause() {
        if(this.animatorSet != null) {
            this.animatorSet.cancel();
        }

        this.animatorSet = new AnimatorSet();
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(this, COLOR_PROPERTY, new int[]{this.pauseColor});
        this.playing = false;
        colorAnimator.setEvaluator(new ArgbEvaluator());
        this.playPauseDrawable.checked = this.playing;
        Animator toggleAnimator = this.playPauseDrawable.createToggleAnimator();
        this.animatorSet.setInterpolator(new DecelerateInterpolator());
        this.animatorSet.setDuration(200);
        this.animatorSet.playTogether(new Animator[]{colorAnimator, toggleAnimator});
        this.animatorSet.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.fillPaint.setColor(this.color);
        // Radius is half the smaller side, so a 120x80 view gets a circle of radius 40 centred at
        // (60, 40).
        float radius = ((float) Math.min(this.viewWidth, this.viewHeight)) / 2;
        if(this.circular) {
            canvas.drawCircle(((float) this.viewWidth) / 2, ((float) this.viewHeight) / 2, radius, this.fillPaint);
        }

        // The drawable is drawn directly, not as the image, using the bounds from onSizeChanged.
        this.playPauseDrawable.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds match the view, so the drawable's bar sizes and centring follow the view size.
        this.playPauseDrawable.setBounds(0, 0, w, h);
        this.viewWidth = w;
        this.viewHeight = h;
        if (Build.VERSION.SDK_INT >= 21) {
            this.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                @TargetApi(value = 21)
                public final void getOutline(View view, Outline outline) {
                    // The oval fills the whole view, so the view is clipped to a circle or an
                    // ellipse.
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            this.setClipToOutline(true);
        }

    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, View.invalidateDrawable ignores invalidations coming from the play/pause
        // drawable.
        return who == this.playPauseDrawable || super.verifyDrawable(who);
    }

}
