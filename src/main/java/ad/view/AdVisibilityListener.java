package ad.view;

import com.dorvanor.sdk.ad.AttachMonitorView;

/**
 * 广告可见性变化监听器，将视图可见性变更事件转发给外部 {@link AdEvents.Listener}。
 */
public final class AdVisibilityListener implements AttachMonitorView.VisibilityChangedListener {

    public final AdController controller;

    /**
     * 构造函数。
     *
     * @param controller 广告控制器
     */
    public AdVisibilityListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onVisibilityChanged2(int visibility) {
        // Dropped when no listener is set.
        AdEvents.Listener listener = controller.listener;
        if (listener != null) {
            listener.onVisibilityChanged(visibility);
        }
    }
}
