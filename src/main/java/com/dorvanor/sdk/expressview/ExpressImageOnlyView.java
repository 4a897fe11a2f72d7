/*
 * Single-image ad card: the constructor inflates an image-only layout into this FrameLayout and
 * exposes the ad image and close icon as public fields. The close icon is hidden only for a
 * non-null AdRequest with useCache set.
 */
package com.dorvanor.sdk.expressview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import adcallback.AdRequest;

public class ExpressImageOnlyView extends FrameLayout {

    /**
     * Stores the MATCH_PARENT and WRAP_CONTENT constants, not pixel sizes.
     */
    public int width;
    public int height;
    public ImageView ivExpressAd;
    public ImageView ivExpressClose;
    public AdRequest adData;

    public ExpressImageOnlyView(@NonNull Context context, AdRequest adData) {
        super(context);
        this.adData = adData;
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        View view = LayoutInflater.from(getContext()).inflate(com.dorvanor.sdk.R.layout.wgs_native_express_view_only_image, this);
        ivExpressAd = view.findViewById(R.id.bxm_iv_express_ad);
        ivExpressClose = view.findViewById(R.id.bxm_iv_express_close);
        // A null request leaves the close icon visible, and so does a request whose useCache is
        // false.
        if (this.adData != null && this.adData.useCache) {
            ivExpressClose.setVisibility(GONE);
        } else {
            ivExpressClose.setVisibility(VISIBLE);
        }
    }
}
