/*
 * Swaps a RelativeLayout's background between a fixed light grey and a second colour as the layout
 * is disabled or enabled. It also keeps invalidating itself while a view animation runs, using a
 * flag set and cleared by the animation start and end hooks.
 */
package com.obnevan.adcanopus.music.musicutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DisabledOverlayLayout extends RelativeLayout {

    /**
     * Fixed in the constructor and used as the background whenever the layout is disabled.
     */
    final int disabledColor;
    int enabledColor;
    public boolean selected;
    boolean animating;

    public DisabledOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.disabledColor = Color.parseColor("#E2E2E2");
        this.selected = false;
        this.animating = false;
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        // Clearing the flag here stops the self-invalidation loop in onDraw.
        this.animating = false;
    }

    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        this.animating = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // keep redrawing while an animation is running
        if(this.animating) {
            this.invalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The colour is reapplied on every call, even when the enabled state has not changed.
        this.setBackgroundColor((!enabled ? this.disabledColor : this.enabledColor));
        this.invalidate();
    }
}
