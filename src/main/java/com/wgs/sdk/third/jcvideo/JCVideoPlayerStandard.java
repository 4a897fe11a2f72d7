package com.wgs.sdk.third.jcvideo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The standard skin of the SDK's video player, as the express and native video views and their
 * layouts name it; it plays through JCVideoPlayer.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {
    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
