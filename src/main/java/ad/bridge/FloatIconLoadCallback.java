/*
 * Receives the float icon load result. On success it reports it, sets a FloatIconAdapter for the
 * ad as the controller's listener, calls showDialog and arms the auto refresh. On error it arms
 * the auto refresh and reports the code.
 */
package ad.bridge;

import com.dorvanor.sdk.BDAdvanceFloatIconAd;

import adcallback.FeedLoadListener;
import ad.view.AdController;

/**
 * 加载回调
 */
public final class FloatIconLoadCallback implements FeedLoadListener {

    public final BDAdvanceFloatIconAd ad;

    public FloatIconLoadCallback(BDAdvanceFloatIconAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(AdController listener) {
        // A missing or finishing activity stops here with no report, display or auto refresh.
        if (null == ad.getContext() || ad.getContext().isFinishing()) {
            return;
        }
        //数据返回
        ad.getReportUtils().newCodeEvent(4, 3, 1101, ad.slotId).send(ad.getContext());

        //内部监听
        listener.listener = new FloatIconAdapter(ad);

        //展示
        listener.showDialog();

        //刷新机制
        ad.scheduleAutoRefresh();

    }

    /**
     * The auto refresh is armed before reporting, so a failed load still schedules it.
     */
    @Override
    public void onError(int code, String error) {

        //刷新机制
        ad.scheduleAutoRefresh();

        //加载出错
        ad.getReportUtils().newTextEvent(ad.slotId, code).send(ad.getContext());

    }

}
