/*
 * Connects the AppLovin MAX mediation callbacks for banner, interstitial and rewarded ads to the
 * ad network SDK reached through BDManager. initialize optionally starts the SDK with a
 * server-supplied app_id. Each load method checks its inputs, reads app_id and then moves to the
 * UI thread. There a private loader starts the SDK again, creates the ad object, attaches a
 * listener that turns SDK events into MAX listener calls, and requests the ad. Interstitial and
 * rewarded ads keep their ad object and a ready flag in fields for the later show call, while
 * banners are shown as soon as they load.
 */
package com.cydarex.max.adapter;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;
import com.dorvanor.sdk.BDAdvanceBannerAd;
import com.dorvanor.sdk.BDAdvanceBannerListener;
import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionListener;
import com.dorvanor.sdk.BDAdvanceRewardAd;
import com.dorvanor.sdk.BDAdvanceRewardListener;
import com.dorvanor.sdk.BDInitListener;
import com.dorvanor.sdk.manager.BDManager;

/**
 * One instance holds at most one interstitial and one rewarded ad object at a time, because each
 * load assigns a new object to the same field. Banners are not stored at all.
 */
public class CydaRexNetworkAdapter extends MediationAdapterBase implements MaxAdViewAdapter, MaxRewardedAdapter, MaxInterstitialAdapter {

    /**
     * Assigned by loadInterstitial on the UI thread and read by showInterstitialAd. Events from
     * showing it go to the listener captured at load time.
     */
    public BDAdvanceInteractionAd mInterstitialAd;
    public BDAdvanceRewardAd rewardedVideoAd;
    /**
     * These flags are raised only by the SDK load-success callbacks. They are cleared at the start
     * of every load request, so a show call that falls between a new request and its success
     * callback fails.
     */
    public boolean isReadyInteractionAd = false, isReadyRewardAd = false;

    public CydaRexNetworkAdapter(AppLovinSdk sdk) {
        super(sdk);
    }


    /**
     * Builds a RelativeLayout container that fills its parent and that the SDK renders the banner
     * into. That container, not an SDK view, is what MAX receives as the ad view. The container
     * uses the application context, while the SDK ad object gets the Activity.
     */
    private void loadBanner(Activity activity, String app_id, String placementid, MaxAdViewAdapterListener maxAdViewAdapterListener) {
        BDManager.getStance().init(activity.getApplicationContext(), app_id);
        final RelativeLayout mBannerView = new RelativeLayout(activity.getApplicationContext());
        mBannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final BDAdvanceBannerAd bdAdvanceBannerAd = new BDAdvanceBannerAd(activity, mBannerView, placementid);
        //设置自定义渲染尺寸
        bdAdvanceBannerAd.setCsjAcceptedSize(0, 150);
        // The show and click callbacks map one-to-one onto MAX ad-view events. Dislike and
        // deeplink results are ignored, so MAX never hears about them.
        bdAdvanceBannerAd.setBDAdvanceBannerListener(new BDAdvanceBannerListener() {
            /**
             * 横幅广告视图展示
             */
            public void onAdShow() {
                maxAdViewAdapterListener.onAdViewAdDisplayed();
            }

            /**
             * 横幅广告被点击
             */
            public void onAdClicked() {
                maxAdViewAdapterListener.onAdViewAdClicked();
            }

            /**
             * 不喜欢按钮点击
             */
            public void onDislike() {

            }

            /**
             * 跳转成功
             */
            public void onDeeplinkCallback(boolean b) {

            }


            /**
             * 请求广告数据成功
             */
            public void onAdSuccess() {
                Log.e("TAG", "---loadBanner onAdSuccess---");
                // MAX gets the empty container first, and showAd then fills it. This class has no
                // separate banner show method, so the banner is displayed as soon as it loads.
                maxAdViewAdapterListener.onAdViewAdLoaded(mBannerView);
                bdAdvanceBannerAd.showAd();
            }

            /**
             * 广告数据请求异常
             */
            public void onAdFailed(int code, String massage) {
                Log.e("TAG", "---loadBanner onAdFailed---" + code + "---" + massage);
                // The SDK's own code and message go into MaxAdapterError unchanged, so the codes
                // MAX sees are the network's codes.
                maxAdViewAdapterListener.onAdViewAdLoadFailed(new MaxAdapterError(code, massage));
            }

        });
        // The request starts only after the listener is attached, so the success or failure
        // callback has somewhere to go.
        bdAdvanceBannerAd.loadAD();

    }


    /**
     * Builds the listener, starts the SDK with this request's app_id, then creates the ad,
     * attaches the listener and requests it. The result reaches MAX only later, through
     * onInterstitialAdLoaded or onInterstitialAdLoadFailed.
     */
    private void loadInterstitial(Activity activity, String app_id, String placementid, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        BDAdvanceInteractionListener bdAdvanceInterstitialListener = new BDAdvanceInteractionListener() {
            /**
             * 插屏广告视图展示
             */
            public void onAdShow() {
                maxInterstitialAdapterListener.onInterstitialAdDisplayed();
            }

            /**
             * 插屏广告被点击
             */
            public void onAdClicked() {
                maxInterstitialAdapterListener.onInterstitialAdClicked();
            }

            /**
             * 跳转成功
             */
            @Override
            public void onDeeplinkCallback(boolean b) {

            }

            /**
             * 请求广告数据成功
             */
            public void onAdSuccess() {
                // The flag is set before MAX is told the ad loaded, so a show call made in
                // reaction to that callback passes the readiness check.
                isReadyInteractionAd = true;
                maxInterstitialAdapterListener.onInterstitialAdLoaded();
            }

            /**
             * 广告视图关闭
             */
            @Override
            public void onAdClose() {
                // Closing the ad is reported to MAX as hidden. The ready flag stays as it is until
                // the next load request clears it.
                maxInterstitialAdapterListener.onInterstitialAdHidden();
            }

            /**
             * 广告数据请求异常
             */
            public void onAdFailed(int code, String massage) {
                Log.e("TAG", "---loadInterstitial onAdFailed---" + code + "---" + massage);
                maxInterstitialAdapterListener.onInterstitialAdLoadFailed(new MaxAdapterError(code, massage));
            }

        };

        BDManager.getStance().init(activity.getApplicationContext(), app_id);
        // Replaces any earlier interstitial object. showInterstitialAd will therefore show
        // whichever ad was requested last.
        mInterstitialAd = new BDAdvanceInteractionAd(activity, placementid);
        mInterstitialAd.setBdAdvanceInteractionListener(bdAdvanceInterstitialListener);
        //发起广告请求
        mInterstitialAd.loadAD();
    }


    /**
     * Follows the same steps as loadInterstitial. Here, however, the load-success signal from the
     * SDK is onAdLoad rather than onAdSuccess.
     */
    private void loadReward(Activity activity, String app_id, String placementid, MaxRewardedAdapterListener maxRewardedAdapterListener) {
        BDAdvanceRewardListener rewardListener = new BDAdvanceRewardListener() {

            /**
             * 激励互动广告加载成功
             */
            public void onAdLoad() {
                Log.e("TAG", "---onAdLoad---");
                // As with interstitials, the flag is raised before MAX is notified so that an
                // immediate show call is accepted.
                isReadyRewardAd = true;
                maxRewardedAdapterListener.onRewardedAdLoaded();
            }

            /**
             * 激励互动广告视图展示
             */
            public void onAdShow() {
                maxRewardedAdapterListener.onRewardedAdDisplayed();
            }

            /**
             * 激励互动广告被点击
             */
            public void onAdClicked() {
                maxRewardedAdapterListener.onRewardedAdClicked();
            }

            /**
             * 跳转成功
             */
            public void onDeeplinkCallback(boolean b) {

            }

            /**
             * 激励互动广告视图关闭
             */
            public void onAdClose() {
                maxRewardedAdapterListener.onRewardedAdHidden();
            }

            /**
             * 激励互动广告达到激励条件
             */
            public void onReward() {
                // The reward is always amount 1 with label "cydarex", whatever the server
                // configuration says.
                maxRewardedAdapterListener.onUserRewarded(new MaxReward() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getLabel() {
                        return "cydarex";
                    }
                });
            }

            /**
             * 激励互动广告视频播放完成
             */
            public void onPlayCompleted() {
                // Video completion is reported separately from the reward. MAX receives each of
                // them only when the SDK fires the matching callback.
                maxRewardedAdapterListener.onRewardedAdVideoCompleted();
            }

            /**
             * 激励互动广告数据请求失败
             */
            public void onAdFailed(int code, String massage) {
                Log.e("TAG", "---loadReward onAdFailed---" + code + "---" + massage);
                // A failed rewarded load leaves isReadyRewardAd false, which it already was after
                // loadRewardedAd, so a later show reports a display failure.
                maxRewardedAdapterListener.onRewardedAdLoadFailed(new MaxAdapterError(code, massage));
            }
        };

        BDManager.getStance().init(activity.getApplicationContext(), app_id);
        rewardedVideoAd = new BDAdvanceRewardAd(activity, placementid);

        rewardedVideoAd.setBdAdvanceRewardListener(rewardListener);
        rewardedVideoAd.loadAD();
    }

    /**
     * Initialization reports its result to MAX either immediately or once the SDK init finishes.
     * In every path onCompletion is called, except when the SDK never calls back.
     */
    @Override
    public void initialize(MaxAdapterInitializationParameters maxAdapterInitializationParameters, Activity activity, OnCompletionListener onCompletionListener) {
        Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter initialize");
        // app_id 不为空时在这里进行初始化
        BaseBundle serverParameters = maxAdapterInitializationParameters.getServerParameters();
        // A missing bundle or key gives an empty or null string. TextUtils.isEmpty treats both as
        // empty, so the init below is skipped; each load inits the SDK with its own app_id.
        String app_id = serverParameters != null ? serverParameters.getString("app_id") : "";
        if (!TextUtils.isEmpty(app_id)) {
            // MAX learns the outcome of the SDK init once it is known.
            BDManager.getStance().init(activity.getApplicationContext(), app_id, new BDInitListener() {
                @Override
                public void onSuccess() {
                    onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, "cydarex init 成功");
                }

                @Override
                public void onError(int i, String s) {
                    // The SDK's error code i is dropped here. Only its message s reaches MAX with
                    // the failure status.
                    onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_FAILURE, s);
                }
            });
        } else {
            // Without an app_id, success is reported at once. Nothing is started until a load
            // supplies its own app_id.
            onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, "cydarex init 成功");
        }

    }

    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters maxAdapterResponseParameters, MaxAdFormat maxAdFormat, Activity activity, MaxAdViewAdapterListener maxAdViewAdapterListener) {
        Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter loadAdViewAd");
        // When any argument is null, the method returns without calling a listener. MAX then gets
        // no load result for this request.
        if (maxAdapterResponseParameters == null || activity == null || maxAdViewAdapterListener == null) {
            Log.e("CydaRexNetworkAdapter", "---param is null");
            return;
        }
        BaseBundle serverParameters = maxAdapterResponseParameters.getServerParameters();
        final String finalApp_id = serverParameters != null ? serverParameters.getString("app_id") : "";
        // A missing or empty app_id likewise ends the request silently, with no load-failed
        // callback.
        if (TextUtils.isEmpty(finalApp_id)) {
            Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter loadRewardedAd: app_id is null");
            return;
        }
        // The SDK objects and the banner view are created on the UI thread. The placement id is
        // read inside the runnable, just before loading.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String thirdPartyAdPlacementId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
                loadBanner(activity, finalApp_id, thirdPartyAdPlacementId, maxAdViewAdapterListener);
            }
        });
    }

    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter loadInterstitialAd");
        // The flag is cleared before the argument checks. Even a request that is rejected below
        // therefore makes the next showInterstitialAd fail, until a later load succeeds.
        isReadyInteractionAd = false;
        if (maxAdapterResponseParameters == null || activity == null || maxInterstitialAdapterListener == null) {
            Log.e("CydaRexNetworkAdapter", "---param is null");
            return;
        }
        BaseBundle serverParameters = maxAdapterResponseParameters.getServerParameters();
        final String finalApp_id = serverParameters != null ? serverParameters.getString("app_id") : "";
        if (TextUtils.isEmpty(finalApp_id)) {
            Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter loadInterstitialAd: app_id is null");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String thirdPartyAdPlacementId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
                loadInterstitial(activity, finalApp_id, thirdPartyAdPlacementId, maxInterstitialAdapterListener);

            }
        });


    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxRewardedAdapterListener maxRewardedAdapterListener) {
        Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter loadRewardedAd");
        // The flag is cleared before validation, for the same reason as in loadInterstitialAd: any
        // new request invalidates the earlier rewarded ad for showing.
        isReadyRewardAd = false;
        if (maxAdapterResponseParameters == null || activity == null || maxRewardedAdapterListener == null) {
            Log.e("CydaRexNetworkAdapter", "---param is null");
            return;
        }

        BaseBundle serverParameters = maxAdapterResponseParameters.getServerParameters();
        final String finalApp_id = serverParameters != null ? serverParameters.getString("app_id") : "";
        if (TextUtils.isEmpty(finalApp_id)) {
            Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter loadRewardedAd: app_id is null");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String thirdPartyAdPlacementId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
                loadReward(activity, finalApp_id, thirdPartyAdPlacementId, maxRewardedAdapterListener);
            }
        });


    }

    /**
     * Only logs. The ad objects and ready flags stay as they are after destroy.
     */
    @Override
    public void onDestroy() {
        Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter onDestroy");
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter showInterstitialAd");
        // Without a successful load since the last load request, this ends with error code -1
        // through the display-failed callback and nothing is shown.
        if (mInterstitialAd == null || !isReadyInteractionAd) {
            maxInterstitialAdapterListener.onInterstitialAdDisplayFailed(new MaxAdapterError(-1, "mInterstitialAd is not ready"));
            return;
        }
        // Display, click and close events after this call reach the listener given to
        // loadInterstitialAd, not the one passed to this method.
        mInterstitialAd.showAd();
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxRewardedAdapterListener maxRewardedAdapterListener) {
        Log.e("CydaRexNetworkAdapter", "---CydaRexNetworkAdapter showRewardedAd");
        // Error code -1 with this message is reported when no rewarded ad object exists or no load
        // has succeeded since the last request. In that case nothing is shown.
        if (rewardedVideoAd == null || !isReadyRewardAd) {
            maxRewardedAdapterListener.onRewardedAdDisplayFailed(new MaxAdapterError(-1, "rewardedVideoAd is not ready"));
            return;
        }
        rewardedVideoAd.showAd();
    }

    @Override
    public String getAdapterVersion() {
        // Fixed strings are returned as the adapter version and, below, as the SDK version. The
        // SDK is not queried for its own version.
        return "cat1.0.0";
    }

    @Override
    public String getSdkVersion() {
        return "cash1.0.0";
    }
}
