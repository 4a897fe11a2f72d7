/*
 * Builds a full-screen splash layout by inflating a resource into itself. It exposes the image
 * view, the time text view and the video container. Touch tracking is attached to the image view
 * during construction.
 */
package com.dorvanor.sdk.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import app.ui.TouchTracker;

public class SplashAdView extends RelativeLayout {

    public final Context context;
    public ImageView imageView;
    public TextView textView;
    public FrameLayout videoFl;
    public TouchTracker.TouchInfo screenClickPoint;

    public SplashAdView(@NonNull Context context) {
        super(context);
        this.context = context;
        // Fills the parent in both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with this view as the root attaches the layout's children directly to it, so
        // the lookups below search those children.
        View view = View.inflate(context, R.layout.wgs_layout_splash_view, this);
        imageView = view.findViewById(R.id.bxm_sdk_iv_splash_ad);
        textView = view.findViewById(R.id.bxm_sdk_tv_splash_time);
        videoFl = view.findViewById(R.id.fl_video_view);
        // Tracking is attached only to the image view, so touches on the text or video container
        // are not recorded in this info.
        screenClickPoint = TouchTracker.attachTouchListener(imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TouchTracker.TouchInfo getScreenClickPoint() {
        return screenClickPoint;
    }

    public TextView getTextView() {
        return textView;
    }

    public FrameLayout getVideoFl() {
        return videoFl;
    }
}
