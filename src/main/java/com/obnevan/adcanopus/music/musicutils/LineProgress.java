/*
 * Draws a horizontal bar whose red part fills from the left in proportion to a 0–100 percentage.
 */
package com.obnevan.adcanopus.music.musicutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineProgress extends View {
    public Paint paint = new Paint();
    public int progressWidth;

    public LineProgress(Context context, AttributeSet attr) {
        super(context, attr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, progressWidth, getHeight(), paint);
    }

    public void setLineProgress(int progress) {
        // Integer maths: 45% of a 300 px view gives 45*300/100 = 135 px. Before layout getWidth()
        // is 0, so the fill is 0.
        progressWidth = progress * getWidth() / 100;
        invalidate();
    }
}
