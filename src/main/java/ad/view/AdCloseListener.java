package ad.view;

import android.view.View;

/**
 * 广告关闭按钮点击监听器。
 * <p>
 * 当用户点击广告容器中的关闭按钮时触发，将事件转发给外部 {@link AdEvents.Listener}。
 */
public final class AdCloseListener implements View.OnClickListener {

    public final AdController controller;

    /**
     * 构造函数。
     *
     * @param controller 广告控制器
     */
    public AdCloseListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Only forwards the event; closing the view is left to the listener.
        AdEvents.Listener listener = controller.listener;
        if (listener != null) {
            listener.onAdCloseClicked();
        }
    }
}
