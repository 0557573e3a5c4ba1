package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for TextDrawable (com.amulyakhare:textdrawable), a drawable that paints a short text on
 * a coloured circle: builder() starts a builder, beginConfig() opens its settings, useFont sets the
 * font, endConfig() closes the settings and a(String) builds the drawable. That call, the other
 * settings calls (c(), d(), a(), b()) and the colour lost their names and values in the app's code,
 * so this stand-in has one look for them: white text fitted inside an indigo circle.
 */
public class TextDrawable extends Drawable {
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    TextDrawable(String text, Typeface font) {
        this.text = text == null ? "" : text;
        shapePaint.setColor(Color.parseColor("#3F51B5"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float radius = Math.min(r.width(), r.height()) / 2f;
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, shapePaint);
        // the text gets as large as fits in 80 % of the circle's width
        textPaint.setTextSize(radius / 2);
        float width = textPaint.measureText(text);
        if (width > radius * 1.6f) {
            textPaint.setTextSize(textPaint.getTextSize() * radius * 1.6f / width);
        }
        float baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class Builder {
        private Typeface font = Typeface.DEFAULT;

        public Builder beginConfig() {
            return this;
        }

        public Builder c() {
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder d() {
            return this;
        }

        public Builder a() {
            return this;
        }

        public Builder b() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable a(String text) {
            return new TextDrawable(text, font);
        }
    }
}
