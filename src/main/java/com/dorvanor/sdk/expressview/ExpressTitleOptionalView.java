/*
 * Image ad card whose title widget is looked up only for some layouts. The constructor maps type
 * to one of three layouts, inflates it into this FrameLayout and keeps public references to the
 * image, the close icon, the subtitle and, for two of the layouts, the title. The close icon is
 * hidden only for a non-null AdRequest with useCache set.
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

import adcallback.AdRequest;

public class ExpressTitleOptionalView extends FrameLayout {
    public int width;
    public int height;
    public ImageView ivExpressAd;
    public ImageView ivExpressClose;
    public TextView tvExpressTitle;
    public TextView tvExpressSubTitle;
    public AdRequest adData;

    public ExpressTitleOptionalView(@NonNull Context context, AdRequest adData, int type) {
        super(context);
        this.adData = adData;
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Type 7 selects layout five, type 8 selects six, and every other value selects seven.
        View view = LayoutInflater.from(getContext()).inflate(type == 7 ? R.layout.wgs_native_express_view_five : type == 8 ? R.layout.wgs_native_express_view_six : R.layout.wgs_native_express_view_seven, this);
        ivExpressAd = view.findViewById(R.id.bxm_iv_express_ad);
        ivExpressClose = view.findViewById(R.id.bxm_iv_express_close);
        tvExpressSubTitle = view.findViewById(R.id.bxm_tv_express_subtitle);
        // For any type other than 7 or 8, tvExpressTitle stays null, so callers must check it
        // before use.
        if (type == 7 || type == 8) {
            tvExpressTitle = view.findViewById(R.id.bxm_tv_express_title);
        }
        if (this.adData != null && this.adData.useCache) {
            ivExpressClose.setVisibility(GONE);
        } else {
            ivExpressClose.setVisibility(VISIBLE);
        }
    }
}
