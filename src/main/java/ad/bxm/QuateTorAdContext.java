package ad.bxm;

import android.app.Activity;
import android.content.Context;

import app.quatetor.QuateTorHost;
import com.dorvanor.sdk.BDAdvanceQuateTorAd;
import ads.net.AdInfo;

/**
 * context starts as the creating activity and is replaced by the loading activity in
 * QuateTorAdListener; controller starts null.
 */
public final class QuateTorAdContext {
    public Context context;

    public BDAdvanceQuateTorAd quateTorAd;
    public final AdInfo adSlot;

    public QuateTorHost controller;

    public QuateTorAdContext(Activity activity, BDAdvanceQuateTorAd quateTorAd, AdInfo adSlot) {
        this.context = activity;
        this.quateTorAd = quateTorAd;
        this.adSlot = adSlot;
    }

}
