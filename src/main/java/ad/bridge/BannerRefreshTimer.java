/*
 * Counts down once for the given delay and then reloads the banner ad if its activity is still
 * alive.
 */
package ad.bridge;

import android.os.CountDownTimer;

import com.dorvanor.sdk.BDAdvanceBannerAd;

/**
 * Banner 刷新定时器
 */
public final class BannerRefreshTimer extends CountDownTimer {

    public final BDAdvanceBannerAd ad;

    public BannerRefreshTimer(BDAdvanceBannerAd ad, long delayMillis) {
        // Ticks every second but onTick does nothing, so only onFinish matters; e.g. 30000 ms
        // gives a single reload 30 s later.
        super(delayMillis, 1000);
        this.ad = ad;
    }


    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        //倒计时结束

        if (ad.getActivity() != null && !ad.getActivity().isFinishing()) {
            //广告加载
            ad.loadAD();
        }
    }

}
