/*
 * Mutable holder for a full-screen video ad, its activity, its slot info and an AdStateHolder; the
 * constructor does not set fullVideoHelper, so it stays null until assigned.
 */
package ad.bxm;

import android.app.Activity;

import app.ad.AdStateHolder;
import ads.net.AdInfo;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;

public final class FullVideoAdContext {

    public BDAdvanceFullVideoAd fullVideoAd;
    public Activity activity;
    public AdInfo adSlot;
    public AdStateHolder fullVideoHelper;

    public FullVideoAdContext(Activity activity, BDAdvanceFullVideoAd fullVideoAd, AdInfo adSlot) {
        this.activity = activity;
        this.fullVideoAd = fullVideoAd;
        this.adSlot = adSlot;
    }

}
