package com.dorvanor.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import adcallback.AdRequest;
import app.report.AppUtils;
import app.ui.TouchTracker;

/**
 * The button ad's and the float icon's view (it stood under the names button.ButtonAdView and
 * floaticon.FloatIconView / FloatIconAdView): the ad image at its own size, which takes the click,
 * a close icon on the image's top right corner and the ad mark on its bottom left. Built like
 * AdBannerView; ad.view.AdController loads the image and wires the clicks.
 */
public class AdContainerView extends RelativeLayout {
    public final Context context;
    public final AdRequest adConfig;
    public ImageView ivButton;
    public ImageView ivClose;
    public TouchTracker.TouchInfo screenClickPoint;

    public AdContainerView(@NonNull Context context, AdRequest adConfig) {
        super(context);
        this.context = context;
        this.adConfig = adConfig;
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ivButton = new ImageView(context);
        ivButton.setId(generateViewId());
        ivButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivButton.setAdjustViewBounds(true);
        ivButton.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ivClose = new ImageView(context);
        int closeSize = AppUtils.dpToPx(context, 16.0F);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize, closeSize);
        closeParams.addRule(RelativeLayout.ALIGN_RIGHT, ivButton.getId());
        closeParams.addRule(RelativeLayout.ALIGN_TOP, ivButton.getId());
        ivClose.setLayoutParams(closeParams);
        ivClose.setScaleType(ImageView.ScaleType.FIT_XY);
        ivClose.setImageDrawable(getResources().getDrawable(R.drawable.wgs_iv_bxm_banner_close));

        TextView tvMark = new TextView(context);
        tvMark.setText(getResources().getString(R.string.bxm_sdk_ad_mark));
        tvMark.setTextColor(Color.WHITE);
        tvMark.setBackgroundColor(getResources().getColor(R.color.sdk_bxm_half_black));
        RelativeLayout.LayoutParams markParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markParams.addRule(RelativeLayout.ALIGN_LEFT, ivButton.getId());
        markParams.addRule(RelativeLayout.ALIGN_BOTTOM, ivButton.getId());
        tvMark.setLayoutParams(markParams);

        addView(ivButton);
        addView(ivClose);
        addView(tvMark);
        screenClickPoint = TouchTracker.attachTouchListener(ivButton);
    }

    public ImageView getIvButton() {
        return ivButton;
    }

    public ImageView getIvClose() {
        return ivClose;
    }

    public TouchTracker.TouchInfo getScreenClickPoint() {
        return screenClickPoint;
    }
}
