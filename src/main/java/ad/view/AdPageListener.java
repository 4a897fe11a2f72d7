package ad.view;

import download.DownloadCallback;

/**
 * 下载器回调监听器，两个回调均不做处理。
 */
public final class AdPageListener implements DownloadCallback {

    public final AdController controller;

    /**
     * 构造函数。
     *
     * @param controller 广告控制器
     */
    public AdPageListener(AdController controller) {
        this.controller = controller;
    }

    /**
     * Both callbacks do no work.
     */
    @Override
    public final void onDownloadStart() {
    }

    @Override
    public final void onDownloadFinish() {
    }
}
