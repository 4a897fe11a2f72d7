/*
 * Receives the result of a button ad load. On success it reports it, sets a ButtonInnerCallback on
 * the controller, calls showDialog and arms the auto refresh. On error it arms the auto refresh
 * and reports the code.
 */
package ad.bridge;

import com.dorvanor.sdk.BDAdvanceButtonAd;

import adcallback.FeedAdCallback;
import ad.view.AdController;

/**
 * 按钮加载回调
 */
public final class ButtonLoadCallback implements FeedAdCallback {

    public final BDAdvanceButtonAd ad;

    public ButtonLoadCallback(BDAdvanceButtonAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(AdController listener) {
        // A missing or finishing activity skips reporting, display and the auto refresh.
        if (null == ad.getContext() || ad.getContext().isFinishing()) {
            return;
        }
        //数据返回
        ad.getReportUtils().newCodeEvent(4, 3, 1101, ad.slotId).send(ad.getContext());

        //内部监听
        listener.listener = new ButtonInnerCallback(ad);

        //展示
        listener.showDialog();

        //刷新机制
        ad.scheduleAutoRefresh();

    }

    @Override
    public void onError(int code, String error) {

        //刷新机制
        ad.scheduleAutoRefresh();

        //加载出错
        ad.getReportUtils().newTextEvent(ad.slotId, code).send(ad.getContext());
    }
}
