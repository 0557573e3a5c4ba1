package com.obnevan.adcanopus.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obnevan.adcanopus.luckywheel.model.PrizeSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A wheel of coloured slices, one per PrizeSlot in its color, under a cursor
 * at the top. rotateTo spins it so that a given slice stops under the cursor and then tells the
 * listener which one.
 */
public class LuckyWheelView extends FrameLayout {
    public final WheelView wheelView;
    private final ImageView cursorView;
    private boolean touchEnabled = true;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cursorView = new ImageView(context);
        addView(cursorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setData(List<PrizeSlot> slots) {
        wheelView.slots = new ArrayList<>(slots);
        wheelView.invalidate();
    }

    /**
     * Full turns made before the wheel stops.
     */
    public void setRound(int rounds) {
        wheelView.rounds = rounds;
    }

    /**
     * 0 shows no cursor.
     */
    public void setLuckyWheelCursorImage(int drawableRes) {
        cursorView.setImageResource(drawableRes);
    }

    /**
     * With touch on, a tap spins the wheel to a slice picked at random.
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        wheelView.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || wheelView.slots.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            wheelView.rotateTo(new Random().nextInt(wheelView.slots.size()), 0, false);
        }
        return true;
    }

    public interface LuckyRoundItemSelectedListener {
        void onLuckyRoundItemSelected(int index);
    }

    /**
     * The turning part. Slice 0 starts at the top and the slices follow clockwise.
     */
    public static class WheelView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();
        List<PrizeSlot> slots = new ArrayList<>();
        int rounds = 1;
        LuckyRoundItemSelectedListener listener;
        private boolean spinning;

        public WheelView(Context context) {
            super(context);
        }

        /**
         * Spins until slice index is under the cursor: clockwise when rotation is 0 or less,
         * otherwise the other way. startSlow eases in as well as out.
         */
        public void rotateTo(final int index, int rotation, boolean startSlow) {
            if (spinning || index < 0 || index >= slots.size()) {
                return;
            }
            spinning = true;
            float sweep = 360f / slots.size();
            float target = 360f - (index + 0.5f) * sweep;
            float current = getRotation() % 360f;
            float end;
            if (rotation <= 0) {
                end = current + rounds * 360f + ((target - current) % 360f + 360f) % 360f;
            } else {
                end = current - rounds * 360f - ((current - target) % 360f + 360f) % 360f;
            }
            setRotation(current);
            animate().rotation(end)
                    .setDuration(1000L + rounds * 600L)
                    .setInterpolator(startSlow ? new AccelerateDecelerateInterpolator() : new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            spinning = false;
                            if (listener != null) {
                                listener.onLuckyRoundItemSelected(index);
                            }
                        }
                    })
                    .start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float size = Math.min(getWidth(), getHeight());
            bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
            float sweep = slots.isEmpty() ? 0 : 360f / slots.size();
            for (int i = 0; i < slots.size(); i++) {
                paint.setColor(slots.get(i).color);
                canvas.drawArc(bounds, -90 + i * sweep, sweep, true, paint);
            }
        }
    }
}
