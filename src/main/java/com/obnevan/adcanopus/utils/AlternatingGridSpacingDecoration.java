/*
 * Sets item offsets for a grid, taking each item's column as its adapter position modulo the span
 * count.
 */
package com.obnevan.adcanopus.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlternatingGridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * These fields are private and have no setters, so only the startsWithLeft branch runs, and
     * all its offsets come out negative.
     */
    private int spacing = -20;
    private int spanCount = 2;
    private boolean startsWithLeft = true;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.startsWithLeft) {
            // Example with spacing -20 and two spans: column 0 gets left -20 and right -10, column
            // 1 gets left -10 and right -20; positions 0 and 1 also get top -20, and every item
            // gets bottom -20.
            outRect.left = this.spacing - ((this.spacing * column) / this.spanCount);
            outRect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
            return;
        }
        outRect.left = (this.spacing * column) / this.spanCount;
        outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        if (position >= this.spanCount) {
            outRect.top = this.spacing;
        }
    }
}
