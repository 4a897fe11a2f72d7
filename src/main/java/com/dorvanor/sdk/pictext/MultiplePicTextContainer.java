/*
 * Vertical LinearLayout that arranges picture-and-text ads as a grid. The constructor takes its
 * column and row counts from the AdResponse and sets default spacing and margins, which
 * setMultiplePicTextStyle may override. loadImages passes this container, the ad list and a
 * handler to a ChildLayoutTask on the BDManager thread pool, or sends message 2 to the handler
 * when the list or grid is empty. Apply any style before loadImages so that the size fields are
 * final when the task is submitted.
 */
package com.dorvanor.sdk.pictext;

import app.observer.AppHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultiplePicTextStyle;

import ads.net.AdResponse;

import app.pictext.ChildLayoutTask;
import app.pictext.PicTextAdView;

import java.util.ArrayList;

public class MultiplePicTextContainer extends LinearLayout {
    /**
     * Gap between columns, derived from 12 by default or from a style's columnSpacing.
     */
    public int spacing;
    public int columnCount;
    public int rowCount;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    /**
     * Gap between rows, derived from 15 by default or from a style's rowSpacing.
     */
    public int dividerSpacing;

    public MultiplePicTextContainer(Context context, AdResponse adResponse) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.transparent);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // status is used as the column count. If status or count is not positive, the counts and
        // every size field stay 0, so loadImages falls to its handler branch.
        if (adResponse.status > 0 && adResponse.count > 0) {
            columnCount = adResponse.status;
            int column = adResponse.count / columnCount;
            // Rows are the quotient, plus one when a remainder is left. A count of 5 over 2 columns
            // gives 2 + 1 = 3.
            rowCount = column + (adResponse.count % columnCount > 0 ? 1 : 0);
            // Defaults pass 0 in the unit slot that a style fills with complexUnit.
            spacing = AppHelper.dpOrWidthToPx(getContext(), 0, 12);
            marginLeft = AppHelper.dpOrWidthToPx(getContext(), 0, 20);
            marginTop = AppHelper.dpOrWidthToPx(getContext(), 0, 15);
            marginRight = AppHelper.dpOrWidthToPx(getContext(), 0, 20);
            marginBottom = AppHelper.dpOrWidthToPx(getContext(), 0, 15);
            dividerSpacing = AppHelper.dpOrWidthToPx(getContext(), 0, 15);
        }
    }

    /**
     * Constructor without an AdResponse: every grid and size field starts at 0. Styles never set
     * columnCount or rowCount, so loadImages reports through the handler unless those are assigned
     * directly.
     */
    public MultiplePicTextContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadImages(PicTextAdView.WeakHandler handler, ArrayList adDataList) {
        // adDataList must be non-null because size() is called on it first. The task runs on the
        // BDManager pool off the calling thread and receives the handler.
        if (adDataList.size() > 0 && columnCount > 0 && rowCount > 0) {
            BDManager.getStance().getThreadPoolExecutor().execute(new ChildLayoutTask(this, adDataList, handler));
        } else if (handler != null) {
            handler.sendEmptyMessage(2);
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
    public void setMultiplePicTextStyle(MultiplePicTextStyle multiplePicTextStyle) {
        // A null style leaves all sizes as they are.
        if (multiplePicTextStyle == null)
            return;
        // Each boxed style field overrides only when non-null, so unset fields keep their previous
        // values; all conversions use the style's complexUnit.
        if (multiplePicTextStyle.columnSpacing != null)
            spacing = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.columnSpacing);
        // The uniform childAndContainerSpacing takes precedence over the per-side values: a
        // uniform 6 with a top value of 40 yields 6 for all four margins.
        if (multiplePicTextStyle.childAndContainerSpacing != null) {
            marginLeft = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerSpacing);
            marginTop = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerSpacing);
            marginRight = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerSpacing);
            marginBottom = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerSpacing);
        } else {
            if (multiplePicTextStyle.childAndContainerLeftSpacing != null)
                marginLeft = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerLeftSpacing);
            if (multiplePicTextStyle.childAndContainerTopSpacing != null)
                marginTop = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerTopSpacing);
            if (multiplePicTextStyle.childAndContainerRightSpacing != null)
                marginRight = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerRightSpacing);
            if (multiplePicTextStyle.childAndContainerBottomSpacing != null)
                marginBottom = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.childAndContainerBottomSpacing);
        }
        // Row spacing is set regardless of which margin branch ran.
        if (multiplePicTextStyle.rowSpacing != null)
            dividerSpacing = AppHelper.dpOrWidthToPx(getContext(), multiplePicTextStyle.complexUnit, multiplePicTextStyle.rowSpacing);
    }

}
