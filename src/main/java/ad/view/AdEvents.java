package ad.view;

import com.dorvanor.sdk.view.AdContainerView;

/**
 * 广告事件回调接口。
 * <p>
 * 定义广告从展示、点击到关闭的生命周期回调。
 * 由 {@link AdController} 通过持有的 {@link Listener} 引用进行回调。
 */
public interface AdEvents {

    /**
     * 广告事件监听器
     */
    interface Listener {

        /**
         * 展示流程未能完成时回调（提示动画回调失败，或渲染回调出错）。
         */
        void onAdReady();

        /**
         * 广告视图渲染完成。
         *
         * @param view 已渲染的广告容器视图
         */
        void onAdRendered(AdContainerView view);

        /**
         * 广告视图可见性变化。
         *
         * @param visibility 可见性值
         */
        void onVisibilityChanged(int visibility);

        /**
         * 广告被用户点击。
         */
        void onAdClicked();

        /**
         * 广告关闭按钮被点击。
         */
        void onAdCloseClicked();

        /**
         * Deeplink 跳转执行结果回调。
         *
         * @param success true 表示 deeplink 跳转成功，false 表示未成功
         */
        void onDeeplinkCallback(boolean success);

        /**
         * 广告视图显示时回调。
         */
        void onAdShow();

        /**
         * 落地页/目标页已关闭（用户从广告跳转的页面返回或关闭）。
         */
        void onActivityClosed();
    }
}
