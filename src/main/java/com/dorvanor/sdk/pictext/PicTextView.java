/*
 * Lays out the pic-text ad in a RelativeLayout built in code. The constructor creates the picture,
 * the text, the close icon and the ad mark, anchors the text and the mark to the picture through
 * its generated id, adds all four in drawing order and hooks a touch tracker to the whole view.
 * The getters hand these children and the tracked touch point to the code that fills the view and
 * wires its clicks.
 */
package com.dorvanor.sdk.pictext;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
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
 * The pic-text ad's view: the picture on top, the text below it (PicTextAdController sets the
 * spacing as the text's top margin), a close icon in the top right corner and the ad mark on the
 * picture. Built like AdBannerView; the whole view takes the click.
 */
public class PicTextView extends RelativeLayout {
    public final Context context;
    public final AdRequest adConfig;
    public ImageView adImageView;
    public TextView adTextView;
    public ImageView closeView;
    public TouchTracker.TouchInfo screenClickPoint;

    public PicTextView(@NonNull Context context, AdRequest adConfig) {
        super(context);
        this.context = context;
        this.adConfig = adConfig;
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        adImageView = new ImageView(context);
        // The generated id is what the text's BELOW rule and the mark's ALIGN_BOTTOM rule refer
        // to; without it neither rule would have an anchor.
        adImageView.setId(View.generateViewId());
        adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // With the width fixed to the parent's, adjustViewBounds lets the wrap_content height
        // follow the image's aspect ratio, while FIT_XY fills the resulting box.
        adImageView.setAdjustViewBounds(true);
        adImageView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        adTextView = new TextView(context);
        adTextView.setTextColor(Color.BLACK);
        // Longer text is cut at two lines.
        adTextView.setMaxLines(2);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.BELOW, adImageView.getId());
        adTextView.setLayoutParams(textParams);

        closeView = new ImageView(context);
        int closeSize = AppUtils.dpToPx(context, 20.0F);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize, closeSize);
        // The close icon has only a right-align rule, so it sits at the parent's top right, over
        // the picture's corner.
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeView.setLayoutParams(closeParams);
        closeView.setScaleType(ImageView.ScaleType.FIT_XY);
        closeView.setImageDrawable(getResources().getDrawable(R.drawable.wgs_iv_bxm_banner_close));

        TextView tvMark = new TextView(context);
        tvMark.setText(getResources().getString(R.string.bxm_sdk_ad_mark));
        tvMark.setTextColor(Color.WHITE);
        tvMark.setBackgroundColor(getResources().getColor(R.color.sdk_bxm_half_black));
        RelativeLayout.LayoutParams markParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markParams.addRule(RelativeLayout.ALIGN_BOTTOM, adImageView.getId());
        tvMark.setLayoutParams(markParams);

        // Children draw in the order they are added, so the close icon and the mark, added after
        // the picture, draw on top of it.
        addView(adImageView);
        addView(adTextView);
        addView(closeView);
        addView(tvMark);
        // Attached to this whole view rather than the picture; getScreenClickPoint returns the
        // TouchInfo object stored here.
        screenClickPoint = TouchTracker.attachTouchListener(this);
    }

    public ImageView getAdImageView() {
        return adImageView;
    }

    public TextView getAdTextView() {
        return adTextView;
    }

    public ImageView getAdCloseView() {
        return closeView;
    }

    public TouchTracker.TouchInfo getScreenClickPoint() {
        return screenClickPoint;
    }
}
