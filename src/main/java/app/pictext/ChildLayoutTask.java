/*
 * Builds a grid of ad views inside a MultiplePicTextContainer and reports the outcome to a
 * handler: message 1 after the rows are added and padding is set, message 2 if any exception is
 * thrown. Each row is a horizontal LinearLayout holding rowCount equal-width cells, and at most
 * columnCount rows are built.
 */
package app.pictext;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvanor.sdk.pictext.MultiplePicTextContainer;

import ads.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public final class ChildLayoutTask implements Runnable {
    public final MultiplePicTextContainer container;
    public final List children;
    public final Handler handler;

    public ChildLayoutTask(MultiplePicTextContainer div, ArrayList childViews, PicTextAdView.WeakHandler handler1) {
        container = div;
        children = childViews;
        handler = handler1;
    }

    @Override
    public void run() {
        try {
            // Rows stop at columnCount or once earlier rows cover every child; e.g. rowCount 3,
            // columnCount 2 and 4 children give two rows, cells 0–2 and 3–5, with cells 4 and 5 as
            // placeholders, while a seventh child would not be shown.
            for (int rowIndex = 0; rowIndex < container.columnCount && children.size() > rowIndex * container.rowCount; rowIndex++) {
                LinearLayout rowLayout = new LinearLayout(container.getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                if (rowIndex != 0) {
                    // Only rows after the first get dividerSpacing above them.
                    layoutParams.topMargin = container.dividerSpacing;
                }

                rowLayout.setLayoutParams(layoutParams);

                for (int colIndex = rowIndex * container.rowCount; colIndex < (rowIndex + 1) * container.rowCount; colIndex++) {
                    View child;
                    if (children.size() > colIndex) {
                        child = ((BannerItem) children.get(colIndex)).view;
                        // A view can have only one parent, so it is detached from any earlier
                        // layout before addView.
                        if (child.getParent() != null)
                            ((ViewGroup) child.getParent()).removeView(child);
                        child.setVisibility(View.VISIBLE);
                    } else {
                        // invisible placeholder keeps the remaining cells of a short row evenly sized
                        child = new FrameLayout(container.getContext());
                        child.setVisibility(View.INVISIBLE);
                    }
                    rowLayout.addView(child);
                    // The params are read after addView because only then are they of the
                    // LinearLayout type being cast to.
                    LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                    childLayoutParams.width = 0;
                    childLayoutParams.weight = 1.0f;
                    // Zero width with weight 1 splits the row evenly; the first cell has no left
                    // margin, the last no right margin, inner cells half the spacing per side, so
                    // neighbours sit spacing apart. With rowCount 1 the first-cell branch wins.
                    if (colIndex == rowIndex * container.rowCount) {
                        childLayoutParams.leftMargin = 0;
                        childLayoutParams.rightMargin = container.spacing / 2;
                    } else if (colIndex == (rowIndex + 1) * container.rowCount - 1) {
                        childLayoutParams.leftMargin = container.spacing / 2;
                        childLayoutParams.rightMargin = 0;
                    } else {
                        childLayoutParams.leftMargin = container.spacing / 2;
                        childLayoutParams.rightMargin = container.spacing / 2;
                    }
                    child.setLayoutParams(childLayoutParams);
                }
                container.addView(rowLayout);
            }
            container.setPadding(container.marginLeft, container.marginTop, container.marginRight, container.marginBottom);
            if (handler != null)
                handler.sendEmptyMessage(1);
        } catch (Exception e2) {
            e2.printStackTrace();
            if (handler != null)
                handler.sendEmptyMessage(2);
        }
    }
}
