/*
 * Ad card with a main image, an icon, a title, a subtitle and button text. The constructor
 * inflates its layout into this FrameLayout and keeps public references to each widget for callers
 * to fill. The close icon is hidden when the AdRequest is non-null and has useCache set, and is
 * shown in every other case.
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

public class ExpressNineView extends FrameLayout {
    public int width;
    public int height;
    public ImageView ivExpressAd;
    public ImageView ivExpressClose;
    public ImageView ivExpressIcon;
    public TextView tvExpressTitle;
    public TextView tvExpressSubTitle;
    public TextView tvAdButton;
    public AdRequest adData;

    public ExpressNineView(@NonNull Context context, AdRequest adData) {
        super(context);
        this.adData = adData;
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Attaching to this as root means findViewById below walks this view's own children; an id
        // absent from the inflated layout would leave its field null.
        View view = LayoutInflater.from(getContext()).inflate(com.dorvanor.sdk.R.layout.wgs_native_express_view_nine, this);
        ivExpressAd = view.findViewById(R.id.bxm_iv_express_ad);
        ivExpressClose = view.findViewById(R.id.bxm_iv_express_close);
        tvExpressTitle = view.findViewById(R.id.bxm_tv_express_title);
        ivExpressIcon = view.findViewById(R.id.bxm_iv_express_icon);
        tvExpressSubTitle = view.findViewById(R.id.bxm_tv_express_subtitle);
        tvAdButton = view.findViewById(R.id.bxm_tv_ad_btn);
        if (this.adData != null && this.adData.useCache) {
            ivExpressClose.setVisibility(GONE);
        } else {
            ivExpressClose.setVisibility(VISIBLE);
        }
    }
}
