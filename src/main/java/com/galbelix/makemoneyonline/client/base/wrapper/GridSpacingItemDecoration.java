/*
 * Item decoration that sets left, right, top and bottom offsets for each child of a grid
 * RecyclerView. It takes the column from the adapter position modulo spanCount and splits spacing
 * between neighbouring columns so the gaps come out even.
 */
package com.galbelix.makemoneyonline.client.base.wrapper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 网格布局时为子布局(item)添加偏移量
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 列数
     */
    private final int spanCount;
    /**
     * 子项之间的偏移量
     */
    private final int spacing;
    /**
     * 是否包含边框（第一个的前部和最后一个的后部)
     */
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //子项在RecyclerView中的位置
        int position = parent.getChildAdapterPosition(view);
        //item列下标
        int indexColumn = position % spanCount;

        // With an edge and spanCount 3, spacing 30, the left/right offsets are 30/10 for column 0,
        // 20/20 for column 1 and 10/30 for column 2. Every gap and both outer edges then total 30,
        // and each item gets 30 below it.
        if (includeEdge) {
            //第N列的子项
            //left = spacing - N * spacing / spanCount
            //right = (N + 1) * spacing / spanCount
            outRect.left = spacing - indexColumn * spacing / spanCount;
            outRect.right = (indexColumn + 1) * spacing / spanCount;

            //处理上边距
            if (position < spanCount) {
                //第一行时，其上没有空
                outRect.top = 0;
            }
            //都添加下边距
            outRect.bottom = spacing;
        } else {
            //左边距： N * (1/spanCount)*spacing
            outRect.left = (int) ((1f / spanCount) * spacing * indexColumn);
            //右边距： spacing - (1/spanCount)*spacing * (N+1)
            outRect.right = (int) (spacing - (1f / spanCount) * spacing * (indexColumn + 1));

            // Without an edge, the same numbers give left/right of 0/20, 10/10 and 20/0, so only
            // inner gaps total 30. Vertical space is only a top offset from the second row on.
            if (position >= spanCount) {
                //非第一行时添加上边距
                outRect.top = spacing;
            }
        }
    }
}
