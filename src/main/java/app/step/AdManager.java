/*
 * Loads and shows ads of four kinds (interstitial, rewarded, native, banner) through the Bn* ad
 * classes. Each entry point reads its ad unit id from the default MMKV store, builds the ad with
 * an anonymous BaseAdListener, keeps it in a static field and calls load(). The ad is displayed
 * inside onAdLoaded, not at the call site. The interstitial and rewarded flows hand control back
 * through DismissListener when the ad closes or fails to load, while native and banner only place
 * the ad into a caller's RelativeLayout.
 */
package app.step;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import ad.bxm.CydaRexHelper;
import com.pribelio.business.BaseAdListener;
import com.pribelio.business.ad.BnBannerAd;
import com.pribelio.business.ad.BnInterstitialAd;
import com.pribelio.business.ad.BnNativeAd;
import com.pribelio.business.ad.BnRewardedVideo;
import com.tencent.mmkv.MMKV;
import holder.IntWrapper;

public final class AdManager {

    /**
     * These static fields hold the most recent ad of each kind. Every call of the matching method
     * overwrites its field, and nothing in this class clears one.
     */
    public static BnInterstitialAd interstitialAd;
    public static BnRewardedVideo rewardedVideo;
    public void setOnItemClickListener(DismissListener listener) {

    }
    public static BnNativeAd nativeAd;
    public static BnBannerAd bannerAd;
    public static void showInterstitialAd(Activity activity, DismissListener listener) {
        String adUnitId = MMKV.defaultMMKV().getString("ad_interstitial_id", "");
        Log.e("cc_ad_tag","加载Int广告，广告位ID="+adUnitId);
        interstitialAd = new BnInterstitialAd(adUnitId, activity, "", new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("cc_ad_tag", "Int广告加载成功");

                // This reads the static field rather than the object this listener was built for.
                // If another interstitial call has run since, the newer ad is the one shown.
                if (interstitialAd != null) {

                    interstitialAd.show();
                }

                // Only when the boolean IS_WITH_AD_SIZE is set, this writes one more than
                // CydaRexHelper.getWithAdSize() to WITH_AD_SIZE and posts an IntWrapper holding 2
                // on the default EventBus. This happens after show() has been called.
                if (MMKV.defaultMMKV().decodeBool("IS_WITH_AD_SIZE", false)) {

                    MMKV.defaultMMKV().encode("WITH_AD_SIZE", CydaRexHelper.getWithAdSize() + 1);

                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntWrapper(2));
                }

            }

            @Override
            public void onAdDisplayed() {

            }


            @Override
            public void onAdClicked() {

            }


            @Override
            public void onAdClose() {

                // The listener is called without a null check, so callers must pass a non-null
                // one. Together with the error path below, it lets the caller resume whether or
                // not an ad was seen.
                listener.onDismiss();

            }


            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdLoadError(@Nullable String adType, @Nullable String errorMessage) {

                Log.e("cc_ad_tag", "Int广告加载失败，广告位: " + adType + "，失败原因：" + errorMessage);

                listener.onDismiss();

            }
        });
        interstitialAd.load();
    }
    /**
     * The container may be null, in which case the ad loads but is never shown. It becomes visible
     * only when a load succeeds, and a load error only logs.
     */
    public static void showNativeAd(Activity activity, RelativeLayout container) {
        String adUnitId = MMKV.defaultMMKV().getString("ad_native_id", "");
        Log.e("cc_ad_tag","加载Native广告，广告位ID="+adUnitId);
        nativeAd = new BnNativeAd(adUnitId, activity, "", new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("cc_ad_tag", "Native广告加载成功");

                if (container != null && nativeAd != null) {
                    container.setVisibility(View.VISIBLE);
                    nativeAd.show(container);
                }
            }

            @Override
            public void onAdDisplayed() {

            }


            @Override
            public void onAdClicked() {

            }


            @Override
            public void onAdClose() {

            }


            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdLoadError(@Nullable String adType, @Nullable String errorMessage) {

                Log.e("cc_ad_tag", "Native广告加载失败，广告位: " + adType + "，失败原因：" + errorMessage);

            }
        });
        nativeAd.load();
    }

    /**
     * Follows the same load-then-show flow as the interstitial, with onDismiss on close and on
     * load error. onAdReward is empty, so the listener cannot tell whether a reward was earned.
     */
    public static void showRewardedAd(Activity activity, DismissListener listener) {
        String adUnitId = MMKV.defaultMMKV().getString("ad_reward_id", "");
        Log.e("cc_ad_tag","加载Reward广告，广告位ID="+adUnitId);
        rewardedVideo = new BnRewardedVideo(adUnitId, activity, "", new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("cc_ad_tag", "Reward广告加载成功");

                if (rewardedVideo != null) {

                    rewardedVideo.show();
                }
            }

            @Override
            public void onAdDisplayed() {

            }


            @Override
            public void onAdClicked() {

            }


            @Override
            public void onAdClose() {

                listener.onDismiss();

            }


            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdLoadError(@Nullable String adType, @Nullable String errorMessage) {

                Log.e("cc_ad_tag", "Reward广告加载失败，广告位: " + adType + "，失败原因：" + errorMessage);

                listener.onDismiss();

            }
        });
        rewardedVideo.load();
    }

    /**
     * The full-screen ad of the screens that leave through an ad (MyCash, MyCoin): the interstitial
     * flow, so the listener runs on close or load error.
     */
    public static void showFullScreenAd(Activity activity, DismissListener listener) {
        showInterstitialAd(activity, listener);
    }

    /**
     * Loads a banner into the container, which becomes visible once the banner has loaded; a load
     * error leaves it as it is.
     */
    public static void showBanner(Activity activity, RelativeLayout container) {
        String adUnitId = MMKV.defaultMMKV().getString("ad_banner_id", "");
        Log.e("cc_ad_tag","加载Banner广告，广告位ID="+adUnitId);
        // The container goes both to the banner constructor and to onAdLoaded, where it is used
        // without a null check, so it must be non-null.
        bannerAd = new BnBannerAd(adUnitId, activity, "", new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                if (bannerAd != null) {
                    container.setVisibility(View.VISIBLE);
                    bannerAd.show();
                }
            }

            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdLoadError(@Nullable String adType, @Nullable String errorMessage) {

                Log.e("cc_ad_tag", "Banner广告加载失败，广告位: " + adType + "，失败原因：" + errorMessage);

            }
        }, container);
        bannerAd.load();
    }

    /**
     * A single callback that returns control after a full-screen ad ends, whether it was closed or
     * failed to load.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
