/*
 * Declares the Callback a renderer uses to tell its host about view readiness, render result,
 * show, click, countdown, animation end, activity close and deeplink outcome.
 */
package com.dorvanor.sdk.gif;

/**
 * 广告展示接口
 */
public interface AdContract {
    interface Callback {
        /**
         * 动画结束回调
         */
        void onAnimationEnd();

        /**
         * 显示回调
         */
        void onAdShow();

        /**
         * 点击回调
         */
        void onAdClicked();

        void onCountdown(int countdown);

        void onViewReady(GifAdLayout bannerView);

        void onRenderSuccess();

        void onRenderFailed();

        void onActivityClosed();

        void onDeeplinkCallback(boolean success);
    }
}
