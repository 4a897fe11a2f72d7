/*
 * Video ad card: the constructor inflates layout one for type 1 or layout two for any other type.
 * It keeps references to a JCVideoPlayerStandard, an image, a title, a subtitle and a close icon,
 * which are exposed through public fields and getters. getPercent measures how much of the card is
 * on screen from its laid-out size, so its result only means something after layout.
 */
package com.dorvanor.sdk.expressview;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

import adcallback.AdRequest;

public class ExpressVideoView extends FrameLayout {

    public int width;
    public int height;
    public JCVideoPlayerStandard videoPlayer;
    public ImageView ivExpressAd;
    public TextView tvExpressTitle;
    public TextView tvExpressSubTitle;
    public ImageView ivExpressClose;
    public AdRequest adData;

    public ExpressVideoView(@NonNull Context context, AdRequest adData, int type) {
        super(context);
        this.adData = adData;
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        View view = LayoutInflater.from(getContext()).inflate(type == 1 ? R.layout.wgs_native_express_view_one : R.layout.wgs_native_express_view_two, this);
        videoPlayer = view.findViewById(R.id.bxm_video_player);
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

    public ImageView getIvExpressAd() {
        return ivExpressAd;
    }

    public ImageView getIvExpressClose() {
        return ivExpressClose;
    }

    /**
     * 获取View可见部分占自身的百分比
     */
    public int getPercent() {
        // Screen width in pixels, used as the right bound of the visibility check.
        int parentWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        // A visible rect whose top is at 0 or above, or whose left edge lies at or past the
        // screen's right edge, yields -1 instead of a percentage.
        if (rect.top > 0 && rect.left < parentWidth) {
            // Visible area over full area, times 100, truncated: a 1000x500 view showing 1000x250
            // gives 250000 / 500000 * 100 = 50.
            return (int) ((double) (rect.height() * rect.width()) / (getHeight() * getWidth()) * 100.0);
        } else {
            return -1;
        }
    }

    public TextView getTvExpressSubTitle() {
        return tvExpressSubTitle;
    }

    public TextView getTvExpressTitle() {
        return tvExpressTitle;
    }

    public JCVideoPlayerStandard getVideoView() {
        return videoPlayer;
    }
}
