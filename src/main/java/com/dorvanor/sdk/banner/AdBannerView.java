/*
 * Builds a banner ad container: a RelativeLayout sized from the request that holds a full-size
 * image, a 20dp close icon at the top right and an ad mark label at the bottom left. The
 * constructor sizes the view, creates the image, then adds every child and attaches touch
 * tracking. Hosts load the creative into getIvBanner, wire up getIvClose, and read
 * getScreenClickPoint.
 */
package com.dorvanor.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import adcallback.AdRequest;

import app.report.AppUtils;

import app.ui.TouchTracker;

public class AdBannerView extends RelativeLayout {
    public ImageView ivBanner;
    public ImageView closeImage;
    public Context context;
    public AdRequest adConfig;
    public int width = 0;
    public int height = 0;
    /**
     * Object returned when TouchTracker attaches its listener to this view; it is exposed through
     * getScreenClickPoint.
     */
    public TouchTracker.TouchInfo screenClickPoint;

    public AdBannerView(@NonNull Context context, AdRequest adConfig) {
        super(context);
        this.context = context;
        this.adConfig = adConfig;
        // Order matters: initCloseImage adds ivBanner, which initBannerImage creates, and
        // initBannerImage clears all children before anything is added.
        initSize();
        initBannerImage();
        initCloseImage();
    }

    public ImageView getIvBanner() {
        return ivBanner;
    }

    private void initSize() {
        if (adConfig != null) {
            int screenWidth = AppUtils.getScreenWidth(context);
            int adWidth = adConfig.width;
            // The requested width is in dp and is used only if it is positive and narrower than
            // the screen in px; for example, 320dp at density 3 is 960px, which is kept on a
            // 1080px screen but replaced by MATCH_PARENT on a 720px one.
            if (adWidth > 0 && AppUtils.dpToPx(context, adWidth) < screenWidth) {
                width = AppUtils.dpToPx(context, adWidth);
            } else {
                width = LayoutParams.MATCH_PARENT;
            }
            if (adConfig.height > 0) {
                height = adConfig.height;
            } else {
                height = 150;
            }
        } else {
            width = LayoutParams.MATCH_PARENT;
            height = 150;
        }
        // Height is a dp value in every branch (150 by default), so one conversion covers them
        // all; 150dp at density 3 gives 450px.
        height = AppUtils.dpToPx(context, height);
        // setMinimumHeight takes pixels, so this floor is 150px, not 150dp.
        setMinimumHeight(150);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    private void initBannerImage() {
        ivBanner = new ImageView(context);
        ivBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        ivBanner.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        ivBanner.setBackgroundColor(getResources().getColor(android.R.color.black));
        ivBanner.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        removeAllViews();
    }

    /**
     * 获取屏幕触点
     */
    public TouchTracker.TouchInfo getScreenClickPoint() {
        return screenClickPoint;
    }

    private void initCloseImage() {
        closeImage = new ImageView(context);
        int widthHeight = AppUtils.dpToPx(context, 20.0F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthHeight, widthHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeImage.setLayoutParams(params);
        closeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        Drawable openEye = getResources().getDrawable(R.drawable.wgs_iv_bxm_banner_close);
        closeImage.setImageDrawable(openEye);
        TextView tvMark = new TextView(context);
        tvMark.setText(getResources().getString(R.string.bxm_sdk_ad_mark));
        tvMark.setTextColor(Color.WHITE);
        tvMark.setBackgroundColor(getResources().getColor(R.color.sdk_bxm_half_black));
        // Converts 10dp to px and back to sp using scaledDensity, adding 0.5 before the int cast
        // to round; with 20px and scaledDensity 2.5 that is 20/2.5+0.5 = 8.5, cast to 8.
        tvMark.setTextSize((int) (AppUtils.dpToPx(context, 10.0F) / context.getResources().getDisplayMetrics().scaledDensity + 0.5f));
        RelativeLayout.LayoutParams markParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvMark.setLayoutParams(markParams);
        addView(ivBanner);
        addView(closeImage);
        addView(tvMark);
        screenClickPoint = TouchTracker.attachTouchListener(this);
    }

    public ImageView getIvClose() {
        return closeImage;
    }
}
