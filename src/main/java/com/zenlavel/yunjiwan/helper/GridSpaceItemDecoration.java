/*
 * Works out each cell's column from its adapter position and the span count, then splits spacing
 * between the cell's left and right insets so that every gap between neighbouring columns comes
 * out exactly equal to spacing.
 */
package com.zenlavel.yunjiwan.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid; with includeEdge the outer edges get the spacing too.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Other layout managers count as one column, and the column assumes each item fills one
        // span.
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 and 3 columns, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
            // 20, 30, so each gap is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Here the same columns get left 0, 10, 20 and right 20, 10, 0, so the outer edges
            // stay flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
