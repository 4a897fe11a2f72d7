/*
 * Fixed-height ad card with one image, a title and a subtitle, built in the constructor from one
 * of two layouts chosen by type. Unlike the WRAP_CONTENT cards, its height is the value
 * AppUtils.dpToPx returns for 120. The close icon is hidden only for a non-null AdRequest with
 * useCache set.
 */
package com.dorvanor.sdk.expressview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import app.report.AppUtils;

import adcallback.AdRequest;

public class ExpressThreeFourView extends FrameLayout {
    public int width;
    /**
     * The 0 initializer is always overwritten in the constructor by the converted 120 value.
     */
    public int height = 0;
    public ImageView ivExpressAd;
    public ImageView ivExpressClose;
    public TextView tvExpressTitle;
    public TextView tvExpressSubTitle;
    public AdRequest adData;

    public ExpressThreeFourView(@NonNull Context context, AdRequest adData, int type) {
        super(context);
        this.adData = adData;
        width = LayoutParams.MATCH_PARENT;
        height = AppUtils.dpToPx(getContext(), 120.0F);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Only type 3 picks the three layout; any other value, such as 4 or 0, falls to the four
        // layout.
        View view = LayoutInflater.from(getContext()).inflate(type == 3 ? R.layout.wgs_native_express_view_three : R.layout.wgs_native_express_view_four, this);
        ivExpressAd = view.findViewById(R.id.bxm_iv_express_ad);
        ivExpressClose = view.findViewById(R.id.bxm_iv_express_close);
        tvExpressTitle = view.findViewById(R.id.bxm_tv_express_title);
        tvExpressSubTitle = view.findViewById(R.id.bxm_tv_express_subtitle);
        if (this.adData != null && this.adData.useCache) {
            ivExpressClose.setVisibility(GONE);
        } else {
            ivExpressClose.setVisibility(VISIBLE);
        }
    }
}
