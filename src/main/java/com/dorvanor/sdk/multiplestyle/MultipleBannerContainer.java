/*
 * Vertical LinearLayout that arranges banner ads as a grid. The constructor derives column and row
 * counts from the AdResponse and sets default spacing and margins, and
 * setMultipleCustomBannerStyle can then override those sizes. loadImages hands this container, the
 * ad list and a handler to a BannerRowLayouter run on the BDManager thread pool, or sends message
 * 4 to the handler when there is nothing to lay out. Apply any style before loadImages so that the
 * fields already hold their final values when the task is submitted.
 */
package com.dorvanor.sdk.multiplestyle;

import app.observer.AppHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultipleCustomBannerStyle;

import ads.net.AdResponse;

import app.banner.BannerAdView;
import app.banner.BannerRowLayouter;

import java.util.ArrayList;

public class MultipleBannerContainer extends LinearLayout {
    /**
     * Gap between columns, derived from 10 by default and from columnSpacing when a style sets it.
     */
    public int spacing;
    public int columnCount;
    public int rowCount;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    /**
     * Gap between rows, derived from 10 by default and from the style's rowSpacing.
     */
    public int dividerSpacing;

    public MultipleBannerContainer(Context context, AdResponse adResponse) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.transparent);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // status serves as the column count. When status or count is not positive, columnCount,
        // rowCount and every size field stay 0, which sends loadImages down its handler branch.
        if (adResponse.status > 0 && adResponse.count > 0) {
            columnCount = adResponse.status;
            int column = adResponse.count / columnCount;
            // Rows are the quotient rounded up. A count of 5 over 2 columns gives 2 + 1 =
            // 3, and 6 over 4 gives 1 + 1 = 2.
            rowCount = column + (adResponse.count % columnCount > 0 ? 1 : 0);
            // The defaults pass 0 as the unit argument, the slot that a style fills with its
            // complexUnit.
            spacing = AppHelper.dpOrWidthToPx(getContext(), 0, 10);
            marginLeft = AppHelper.dpOrWidthToPx(getContext(), 0, 20);
            marginTop = AppHelper.dpOrWidthToPx(getContext(), 0, 15);
            marginRight = AppHelper.dpOrWidthToPx(getContext(), 0, 20);
            marginBottom = AppHelper.dpOrWidthToPx(getContext(), 0, 15);
            dividerSpacing = AppHelper.dpOrWidthToPx(getContext(), 0, 10);
        }
    }

    /**
     * Constructor without an AdResponse: grid and size fields stay 0 until a style or direct
     * assignment sets them. A style never sets columnCount or rowCount, so loadImages reports
     * through the handler unless those are assigned.
     */
    public MultipleBannerContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadImages(BannerAdView.WeakHandler handler, ArrayList adDataList) {
        // adDataList must be non-null, since size() is called on it first. The layout work runs on
        // the BDManager pool rather than on the calling thread, and the handler is passed along to
        // the task.
        if (adDataList.size() > 0 && columnCount > 0 && rowCount > 0) {
            BDManager.getStance().getThreadPoolExecutor().execute(new BannerRowLayouter(this, adDataList, handler));
        } else if (handler != null) {
            handler.sendEmptyMessage(4);
        }
    }

    public void setAdContainerWidth(int width) {
        if (width > 0 && rowCount > 0) {
            int childWidth = (width - (rowCount - 1) * spacing) / rowCount;
        }
    }

    /**
     * 样式设置
     */
    public void setMultipleCustomBannerStyle(MultipleCustomBannerStyle multipleCustomBannerStyle) {
        // A null style leaves every size unchanged.
        if (multipleCustomBannerStyle == null)
            return;
        // Each override applies only when its boxed field is non-null, so unset fields keep their
        // current values; every conversion uses the style's complexUnit.
        if (multipleCustomBannerStyle.columnSpacing != null)
            spacing = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.columnSpacing);
        // The uniform childAndContainerSpacing takes precedence: when it is set, it replaces all
        // four margins and the per-side fields are ignored, so a uniform 8 with a left value of 30
        // gives 8 on every side.
        if (multipleCustomBannerStyle.childAndContainerSpacing != null) {
            marginLeft = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerSpacing);
            marginTop = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerSpacing);
            marginRight = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerSpacing);
            marginBottom = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerSpacing);
        } else {
            if (multipleCustomBannerStyle.childAndContainerLeftSpacing != null)
                marginLeft = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerLeftSpacing);
            if (multipleCustomBannerStyle.childAndContainerTopSpacing != null)
                marginTop = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerTopSpacing);
            if (multipleCustomBannerStyle.childAndContainerRightSpacing != null)
                marginRight = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerRightSpacing);
            if (multipleCustomBannerStyle.childAndContainerBottomSpacing != null)
                marginBottom = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.childAndContainerBottomSpacing);
        }
        // Row spacing is applied independently of the margin branch above.
        if (multipleCustomBannerStyle.rowSpacing != null)
            dividerSpacing = AppHelper.dpOrWidthToPx(getContext(), multipleCustomBannerStyle.complexUnit, multipleCustomBannerStyle.rowSpacing);
    }

}
