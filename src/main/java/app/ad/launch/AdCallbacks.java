/*
 * Groups the listener interface through which a launched ad reports show, click, deep-link result,
 * close, video completion and reward verification.
 */
package app.ad.launch;

public interface AdCallbacks {
    /** 广告监听器 */
    interface AdListener {
        /** 广告展示 */
        void onAdShow();

        /** 广告点击 */
        void onAdClicked();

        /** 唤起回调 */
        void onDeeplinkCallback(boolean success);

        /** 广告关闭 */
        void onAdClose();

        /** 视频播放完成 */
        void onPlayCompleted();

        void onRewardVerify();
    }
}
