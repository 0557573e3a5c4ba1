/*
 * Item decoration that gives every RecyclerView item the same offset on all four sides.
 */
package com.obnevan.adcanopus.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public MarginItemDecoration(int margin2) {
        this.margin = margin2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items both add their offset, so margin 8 leaves 16 between items but only 8
        // at the list edges.
        outRect.set(margin, margin, margin, margin);
    }
}
