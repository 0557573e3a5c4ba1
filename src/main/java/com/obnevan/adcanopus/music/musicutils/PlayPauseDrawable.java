/*
 * Draws an icon that morphs between two bars and a triangle as progress moves from 0 to 1.
 * onBoundsChange derives the bar sizes from the bounds. createToggleAnimator drives progress
 * through PROGRESS_PROPERTY, and each setProgress call invalidates so draw rebuilds both paths
 * from progress and checked. Bounds must be set before drawing; otherwise every size is zero.
 */
package com.obnevan.adcanopus.music.musicutils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

import com.obnevan.adcanopus.R;

public final class PlayPauseDrawable extends Drawable {
    /**
     * Lets ObjectAnimator read and write progress; writes go through setProgress, so every frame
     * redraws.
     */
    private static final Property<PlayPauseDrawable, Float> PROGRESS_PROPERTY = new Property<PlayPauseDrawable, Float>(Float.class, "progress") {
        @Override
        public final Float get(PlayPauseDrawable object) {
            return object.progress;
        }

        @Override
        public final void set(PlayPauseDrawable object, Float value) {
            object.setProgress(value.floatValue());
        }
    };
    private final Path leftPath = new Path();
    private  final Path rightPath  = new Path();
    private final Paint paint = new Paint();
    private final RectF bounds = new RectF();
    boolean checked;
    private float barWidth;
    private float barLength;
    private float progress;
    private float startOffset;
    private float viewWidth;
    private float viewHeight;

    public PlayPauseDrawable(Context context) {
        Resources resources = context.getResources();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(resources.getColor(R.color.play_bottom_color));
    }

    private void setProgress(float progress) {
        this.progress = progress;
        this.invalidateSelf();
    }

    public final Animator createToggleAnimator() {
        // Runs progress from 0 to 1 when unchecked and from 1 to 0 when checked.
        Animator valueAnimator = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, new float[]{this.checked ? 1.0f : 0.0f, this.checked ? 0.0f : 1.0f});
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                // Flipped only once the animation ends, so draw's rotation keeps using the
                // starting state throughout.
                PlayPauseDrawable.this.checked = !PlayPauseDrawable.this.checked;
            }
        });
        return valueAnimator;
    }


    @Override
    public final void draw(Canvas canvas) {
        leftPath.rewind();
        rightPath.rewind();
        // Both values interpolate linearly: leftBar goes from startOffset to 0, and the bar width
        // from barWidth to barLength/2.
        float leftBar = this.startOffset;
        leftBar += progress * (0.0f - leftBar);

        float rightBarCenterOffset = barWidth;
        rightBarCenterOffset += progress * ((barLength / 2) - rightBarCenterOffset);

        // barTop is the total icon width. With 100x100 bounds (barWidth 10, barLength 30),
        // progress 0 gives bars at x 0–10 and 20–30. Progress 1 gives two halves of a triangle
        // with a base of 0–30 and its apex at (15, -30).
        float barTop = rightBarCenterOffset * 2;
        barTop = leftBar + barTop;

        float rightBarLeft = leftBar + rightBarCenterOffset;

        this.leftPath.moveTo(0.0f, 0.0f);
        this.leftPath.lineTo(((rightBarCenterOffset - 0.0f) * this.progress) + 0.0f, (-this.barLength));
        this.leftPath.lineTo(rightBarCenterOffset, (-this.barLength));
        this.leftPath.lineTo(rightBarCenterOffset, 0.0f);
        this.leftPath.close();
        this.rightPath.moveTo(rightBarLeft, 0.0f);
        this.rightPath.lineTo(rightBarLeft, (-this.barLength));
        this.rightPath.lineTo(((rightBarLeft - barTop) * this.progress) + barTop, (-this.barLength));
        this.rightPath.lineTo(barTop, 0.0f);
        this.rightPath.close();
        canvas.save();
        // Shifts the shape right by up to barLength/8 as it becomes a triangle.
        canvas.translate(0.0f + (((barLength / 8) - 0.0f) * this.progress), 0.0f);
        // When unchecked, the turn goes from 0 to 90 degrees as progress rises. When checked, it
        // is 90 plus (1 - progress) * 90, which is 180 at progress 0.
        canvas.rotate((this.checked ? 90 : 0) + ((this.checked ? 1.0f - this.progress : this.progress) * 90), this.viewWidth / 2, this.viewHeight / 2);
        // Centres the shape: half the icon width left of centre and half the bar length below it,
        // because the paths extend upward from y 0.
        canvas.translate((viewWidth / 2) - (barTop / 2), (this.viewHeight / 2) + (this.barLength / 2));
        canvas.drawPath(this.leftPath, this.paint);
        canvas.drawPath(this.rightPath, this.paint);
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the paint may have partial alpha.
        return -3;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
        this.viewWidth = this.bounds.width();
        this.viewHeight = this.bounds.height();
        // Bars are a tenth of the width wide and 30% of the height long; startOffset equals
        // barWidth, which leaves a gap one bar wide.
        this.barWidth = this.viewWidth / 10;
        this.barLength = this.viewHeight * 0.3f;
        this.startOffset = this.barWidth;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
