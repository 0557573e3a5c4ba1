/*
 * Item decoration that applies one uniform padding value as the offset on every side of each item.
 */
package com.obnevan.adcanopus.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    private int padding;

    public PaddingItemDecoration(int padding2) {
        this.padding = padding2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // super only zeroes the rect, and the offsets here replace it. Padding 4 leaves 8 between
        // neighbouring items and 4 at the edges.
        outRect.set(padding, padding, padding, padding);
    }
}
