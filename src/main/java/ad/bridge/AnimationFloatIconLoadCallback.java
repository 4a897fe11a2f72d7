/*
 * Receives the result of loading an animated float-icon ad. On success it reports the data return,
 * attaches an AnimationFloatIconInnerCallback to the renderer, starts the animation and arms the
 * auto refresh. On error it arms the auto refresh and reports the error code.
 */
package ad.bridge;

import com.dorvanor.sdk.BDAdvanceAnimationFloatIconAd;
import com.dorvanor.sdk.gif.GifAdRenderer;

import adcallback.FeedAdListener;

/**
 * 悬浮动画加载回调
 */
public final class AnimationFloatIconLoadCallback implements FeedAdListener {

    public final BDAdvanceAnimationFloatIconAd ad;

    public AnimationFloatIconLoadCallback(BDAdvanceAnimationFloatIconAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(GifAdRenderer renderer) {
        // If the activity is missing or finishing, nothing is reported or shown and no auto
        // refresh is scheduled.
        if (null == ad.getContext() || ad.getContext().isFinishing()) {
            return;
        }
        //数据返回
        ad.getReportUtils().newCodeEvent(4, 3, 1101, ad.slotId).send(ad.getContext());

        //内部监听
        renderer.listener = new AnimationFloatIconInnerCallback(ad);

        //展示
        renderer.showAnimation();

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
