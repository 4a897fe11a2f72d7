/*
 * Lays out ready child banners as horizontal rows inside the multi-banner container, then reports
 * the outcome through the handler. Each row holds rowCount equal-width slots, and at most
 * columnCount rows are built. Short rows are padded with invisible placeholders. Code 3 is sent on
 * success and code 4 if any step throws, so WeakHandler decides whether to show the container or
 * report a failure.
 */
package app.banner;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvanor.sdk.multiplestyle.MultipleBannerContainer;

import java.util.ArrayList;
import java.util.List;

import ads.banner.BannerItem;

/**
 * 将子广告按行排列到容器中
 */
public final class BannerRowLayouter implements Runnable {
    public final MultipleBannerContainer gridLayout;
    public final List views;
    public final Handler handler;
    public BannerRowLayouter(MultipleBannerContainer layout , ArrayList items , BannerAdView.WeakHandler mHandler) {
        this.gridLayout = layout;
        this.views = items;
        this.handler = mHandler;
    }

    @Override
    public void run() {
        try{

            // A row is built only while it would start at an existing item. With 5 items and
            // rowCount 2, rows start at 0, 2 and 4, provided columnCount is at least 3.
            for (int i = 0; i < gridLayout.columnCount && views.size() > (i * gridLayout.rowCount); i++)
            {
                LinearLayout container = new LinearLayout(gridLayout.getContext());
                container.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    layoutParams.topMargin = gridLayout.dividerSpacing;
                }
                container.setLayoutParams(layoutParams);
                for (int j = i * gridLayout.rowCount; j < (i + 1) * gridLayout.rowCount; j++) {
                    View child;
                    // 不足一行时用不可见的占位视图补齐
                    if(views.size() > j){
                        child = ((BannerItem) views.get(j)).view;
                        // A view can have only one parent, so it is detached first; this matters
                        // when ChildCloseListener lays out the same items again.
                        if (child.getParent() != null) {
                            ((ViewGroup) child.getParent()).removeView(child);
                        }
                        child.setVisibility(View.VISIBLE);
                    }else {
                        // The placeholder keeps the row's slot count, so the items of a short row
                        // stay the same width as those in full rows.
                        child = new FrameLayout(gridLayout.getContext());
                        child.setVisibility(View.INVISIBLE);
                    }
                    container.addView(child);
                    LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                    // Zero width with weight 1 splits the row width evenly among its slots.
                    childLayoutParams.width = 0;
                    childLayoutParams.weight = 1f;
                    int step = j;
                    // Margins split spacing between neighbours. The first slot gets only a right
                    // half, the last only a left half, and middle slots get both, so with spacing
                    // 10 each gap is 5 + 5.
                    if (step == gridLayout.rowCount * i)
                    {
                        childLayoutParams.leftMargin = 0;
                        childLayoutParams.rightMargin = gridLayout.spacing / 2;
                    }
                    else if (step == (i + 1) * gridLayout.rowCount - 1)
                    {
                        childLayoutParams.leftMargin = gridLayout.spacing / 2;
                        childLayoutParams.rightMargin = 0;
                    }
                    else
                    {
                        childLayoutParams.leftMargin = gridLayout.spacing / 2;
                        childLayoutParams.rightMargin = gridLayout.spacing / 2;
                    }
                    child.setLayoutParams(childLayoutParams);
                }
                gridLayout.addView(container);
            }

            gridLayout.setPadding(gridLayout.marginLeft, gridLayout.marginTop, gridLayout.marginRight, gridLayout.marginBottom);
            if(handler != null){
                handler.sendEmptyMessage(3);
            }

        }catch (Exception e){
            e.printStackTrace();
            if(handler != null){
                handler.sendEmptyMessage(4);
            }

        }

    }

}
