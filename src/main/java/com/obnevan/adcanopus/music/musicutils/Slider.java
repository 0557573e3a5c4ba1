package com.obnevan.adcanopus.music.musicutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.obnevan.adcanopus.R;

/**
 * Seek bar of the player: a line filled up to the value, with a ball on it. Only the user's touch
 * reports a value to the listener; setValue, which the player calls as the song plays, does not.
 */
public class Slider extends DisabledOverlayLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineColor = Color.parseColor("#BDBDBD");
    private final int valueColor;
    private ValueChangeListener listener;
    private int value;
    private int min;
    private int max;
    private boolean dragging;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        valueColor = context.getResources().getColor(R.color.colorAccent);
    }

    public void setValue(int value) {
        // a drag in progress keeps its own value until the finger lifts
        if (!dragging) {
            this.value = value;
            invalidate();
        }
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setOnValueChangedListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 4f;
        float centerY = getHeight() / 2f;
        float width = getWidth() - 2 * radius;
        float fraction = max > min ? Math.max(0f, Math.min(1f, (value - min) / (float) (max - min))) : 0f;
        float x = radius + fraction * width;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(lineColor);
        canvas.drawLine(x, centerY, radius + width, centerY, paint);
        paint.setColor(valueColor);
        canvas.drawLine(radius, centerY, x, centerY, paint);
        canvas.drawCircle(x, centerY, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || max <= min || getWidth() == 0) {
            return false;
        }
        // the sliding panel around the player must not take the drag for itself
        getParent().requestDisallowInterceptTouchEvent(true);
        float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        value = min + Math.round(fraction * (max - min));
        dragging = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onValueChanged(value);
        }
        return true;
    }

    public interface ValueChangeListener {
        void onValueChanged(int value);
    }
}
