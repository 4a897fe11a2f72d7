/*
 * Requests a group of custom banner ads for one slot by posting a JSON body with the slot ID,
 * position scene 21 and os 1 through AdRequester.postRequest. The response goes to
 * MultiBannerLoadCallback, which is handed this object, and failures go to an inline error
 * callback that reports the code and forwards it to the listener. destroyAd works on the loader
 * field as a BannerAdView, destroying its child banner ads and clearing its handler's pending
 * work.
 */
package com.dorvanor.sdk;

import app.log.AdLogger;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.banner.BannerAdView;
import app.banner.BannerCallback;

import adcallback.MultiBannerErrorCallback;
import adcallback.MultiBannerLoadCallback;
import adcallback.FeedContext;

import ads.net.AdRequester;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultipleCustomBannerStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class BDAdvanceMultipleCustomBannerAd extends BDAdvanceBaseAppNative {

    public final ViewGroup container;
    public final WeakReference<Context> contextRef;
    public final String slotId;
    /**
     * Sent as positionScene in the request body; the picture-text group uses 20.
     */
    public final int positionScene = 21;
    public BDAdvanceMultipleCustomBannerListener listener;
    /**
     * Not assigned in this class; destroyAd casts it to BannerAdView, so it has to be one when
     * set.
     */
    public BannerCallback loader;
    public MultipleCustomBannerStyle style;

    @Keep
    public BDAdvanceMultipleCustomBannerAd(Context context, ViewGroup viewGroup, String slotId) {
        this.contextRef = new WeakReference<>(context);
        this.container = viewGroup;
        this.slotId = slotId;
    }

    @Keep
    public void setBdAdvanceMultipleCustomBannerListener(BDAdvanceMultipleCustomBannerListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setMultipleCustomBannerStyle(MultipleCustomBannerStyle style) {
        this.style = style;
    }

    @Keep
    public void destroyAd() {
        if (loader != null) {
            BannerAdView view = (BannerAdView) loader;
            // Each child is a BDAdvanceCustomBannerAd, so destroying it cancels its timer and
            // unregisters it. Clearing the list afterwards keeps a second destroyAd from touching
            // those children again.
            if (view.extraItems.size() > 0) {
                for (BDAdvanceCustomBannerAd ad : (ArrayList<BDAdvanceCustomBannerAd>) view.extraItems) {
                    ad.destroyAd();
                }
                view.extraItems.clear();
            }
            if (view.handler != null) {
                // Passing null removes every pending callback and message on the handler.
                view.handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Keep
    public void loadAds() {
        // Throws when the SDK manager is not initialised; an empty slot ID is only logged.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CydaRexSdk is not init, please check.");
        }

        if (TextUtils.isEmpty(slotId)) {
            AdLogger.d("Ad slot ID cannot be empty");
            return;
        }

        try {
            // These locals shadow the fields, which is why the error callback names the field
            // through the outer-class reference.
            String slotId = this.slotId;
            int positionScene = this.positionScene;
            FeedContext feedContext = new FeedContext(getContext());
            getReportUtils().newCodeEvent(3, 3, 1100, this.slotId).send(getContext());

            MultiBannerErrorCallback errorCallback = new MultiBannerErrorCallback() {

                @Override
                public void onError(int code, String error) {
                    getReportUtils().newTextEvent(BDAdvanceMultipleCustomBannerAd.this.slotId, code).send(getContext());
                    if (listener != null) {
                        listener.onAdFailed(code, error);
                    }
                }
            };
            //请求接口
            MultiBannerLoadCallback loadCallback =
                    new MultiBannerLoadCallback(feedContext, this,
                            errorCallback);

            HashMap<String, Object> params = new HashMap();
            // Example: slot "abc" yields a body with positionId "abc", positionScene 21 and os 1;
            // key order follows the HashMap.
            params.put("positionId", slotId);
            params.put("positionScene", positionScene);
            params.put("os", 1);
            JSONObject obj = new JSONObject(params);
            AdRequester.postRequest("https://adx.adserver.example/position/child", obj.toString(), loadCallback);
        } catch (Exception exception) {
            // Exceptions from building or posting are reported and passed to the listener as code
            // -1001.
            getReportUtils().newCodeEvent(4, 3, 1107, slotId).send(getContext());
            if (listener != null) {
                listener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    /**
     * Returns null once the context has been collected.
     */
    public final Context getContext() {
        if (contextRef == null) {
            return null;
        }
        return contextRef.get();
    }
}
