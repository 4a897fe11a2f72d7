/*
 * Requests a group of picture-text ads for one slot by posting a JSON body with the slot ID,
 * position scene 20 and os 1 through AdRequester.postRequest. The response goes to
 * MultiPicTextLoadCallback, which receives this object, and request errors go to an inline
 * callback that reports the code and forwards it to the listener. destroyAd treats the loader
 * field as a PicTextAdView, destroying its pending child ads and removing its handler's queued
 * work.
 */
package com.dorvanor.sdk;

import app.log.AdLogger;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.pictext.PicTextAdView;
import app.pictext.PicTextHost;

import adcallback.MultiPicTextErrorCallback;
import adcallback.MultiPicTextLoadCallback;
import adcallback.FeedContext;

import ads.net.AdRequester;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultiplePicTextStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class BDAdvanceMultiplePicTextAd extends BDAdvanceBaseAppNative {

    public final ViewGroup container;
    public final WeakReference<Context> contextRef;
    public final String slotId;
    /**
     * Sent as positionScene; the banner group sends 21 to the same endpoint.
     */
    public final int positionScene = 20;
    public BDAdvanceMultiplePicTextListener listener;
    /**
     * Not assigned here; destroyAd casts it to PicTextAdView, so it must be that type when set.
     */
    public PicTextHost loader;
    public MultiplePicTextStyle style;

    @Keep
    public BDAdvanceMultiplePicTextAd(Context context, ViewGroup viewGroup, String slotId) {
        this.contextRef = new WeakReference<>(context);
        this.container = viewGroup;
        this.slotId = slotId;
    }

    @Keep
    public void setBdAdvanceMultiplePicTextListener(BDAdvanceMultiplePicTextListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setMultiplePicTextStyle(MultiplePicTextStyle style) {
        this.style = style;
    }

    @Keep
    public void destroyAd() {
        if (loader != null) {
            PicTextAdView view = (PicTextAdView) loader;
            // Children are BDAdvancePicTextAd objects; each one's destroyAd cancels its timer and
            // drops its map entry. The list is cleared so later calls skip them.
            if (view.pendingChildren.size() > 0) {
                for (BDAdvancePicTextAd ad : (ArrayList<BDAdvancePicTextAd>) view.pendingChildren) {
                    ad.destroyAd();
                }
                view.pendingChildren.clear();
            }
            if (view.handler != null) {
                // A null token removes all pending callbacks and messages on this handler.
                view.handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Keep
    public void loadAds() {
        // A missing SDK initialisation throws; an empty slot ID only logs and returns.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CydaRexSdk is not init, please check.");
        }

        if (TextUtils.isEmpty(slotId)) {
            AdLogger.d("Ad slot ID cannot be empty");
            return;
        }

        try {
            // Locals shadow the fields, so the error callback reaches the slot ID through the
            // outer-class reference.
            String slotId = this.slotId;
            int positionScene = this.positionScene;
            FeedContext feedContext = new FeedContext(getContext());
            getReportUtils().newCodeEvent(3, 3, 1100, this.slotId).send(getContext());

            MultiPicTextErrorCallback errorCallback = new MultiPicTextErrorCallback() {

                @Override
                public void onError(int code, String error) {
                    getReportUtils().newTextEvent(BDAdvanceMultiplePicTextAd.this.slotId, code).send(getContext());
                    if (listener != null) {
                        listener.onAdFailed(code, error);
                    }
                }
            };
            //请求接口
            MultiPicTextLoadCallback loadCallback =
                    new MultiPicTextLoadCallback(feedContext, this,
                            errorCallback);

            HashMap<String, Object> params = new HashMap();
            // Example: slot "abc" produces a body holding positionId "abc", positionScene 20 and
            // os 1.
            params.put("positionId", slotId);
            params.put("positionScene", positionScene);
            params.put("os", 1);
            JSONObject obj = new JSONObject(params);
            AdRequester.postRequest("https://adx.adserver.example/position/child", obj.toString(), loadCallback);
        } catch (Exception exception) {
            // Any exception while building or posting is reported and given to the listener as
            // code -1001.
            getReportUtils().newCodeEvent(4, 3, 1107, slotId).send(getContext());
            if (listener != null) {
                listener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    /**
     * Null once the weakly held context is gone.
     */
    public final Context getContext() {
        if (contextRef == null) {
            return null;
        }
        return contextRef.get();
    }
}
