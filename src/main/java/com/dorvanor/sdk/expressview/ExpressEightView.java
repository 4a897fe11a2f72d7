/*
 * Builds an ad card by inflating a layout into this FrameLayout and keeping public references to
 * its three ad images, close icon, title and subtitle, which callers fill in after construction.
 * All the work happens in the constructor. The close icon is hidden only when the given AdRequest
 * is non-null and has useCache set, and is shown otherwise, including for a null request.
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

public class ExpressEightView extends FrameLayout {
    /**
     * Holds the layout-param constants MATCH_PARENT and WRAP_CONTENT, not measured pixel sizes.
     */
    public int width;
    public int height;
    public ImageView ivExpressAd1;
    public ImageView ivExpressAd2;
    public ImageView ivExpressAd3;
    public ImageView ivExpressClose;
    public TextView tvExpressTitle;
    public TextView tvExpressSubTitle;
    public AdRequest adData;

    public ExpressEightView(@NonNull Context context, AdRequest adData) {
        super(context);
        this.adData = adData;
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Inflating with this as root attaches the layout here and returns this, so the lookups
        // below search this view's own children.
        View view = LayoutInflater.from(getContext()).inflate(com.dorvanor.sdk.R.layout.wgs_native_express_view_eight, this);
        ivExpressAd1 = view.findViewById(R.id.bxm_iv_express_ad1);
        ivExpressAd2 = view.findViewById(R.id.bxm_iv_express_ad2);
        ivExpressAd3 = view.findViewById(R.id.bxm_iv_express_ad3);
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
