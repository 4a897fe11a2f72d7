package com.wgs.sdk.third.jcvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The standard skin of the SDK's video player, as the express and native video views and their
 * layouts name it; it plays through JCVideoPlayer, over a cover image (the thumb) shown until it plays.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView thumbImageView;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumbImageView() {
        return thumbImageView;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        thumbImageView.setVisibility(GONE);
    }
}
