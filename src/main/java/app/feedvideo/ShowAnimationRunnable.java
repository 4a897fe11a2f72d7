/*
 * Posted by bindContent to run 500 ms after binding. It makes the action button visible in the
 * same step that starts its slide-in animation, so the button appears and moves together.
 */
package app.feedvideo;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * 展示动画Runnable
 */
public final class ShowAnimationRunnable implements Runnable {
    public final FeedVideoAd feed;
    public final TranslateAnimation animation;

    public ShowAnimationRunnable(FeedVideoAd feed, TranslateAnimation animation) {
        this.feed = feed;
        this.animation = animation;
    }

    @Override
    public final void run() {
        this.feed.videoContainer.actionButton.setVisibility(View.VISIBLE);
        this.feed.videoContainer.actionButton.startAnimation(this.animation);
    }
}
