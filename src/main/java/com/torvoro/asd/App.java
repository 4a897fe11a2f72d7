package com.torvoro.asd;

import android.app.Application;
import android.util.Log;

import androidx.startup.AppInitializer;

import ad.bxm.CydaRexHelper;

import com.appsflyer.AppsFlyerLib;
import com.jalmezo.bi.BiController;
import com.jalmezo.oe.OuterSdksInitializer;

import com.pribelio.business.ad.AdInitKt;
import com.tencent.mmkv.MMKV;

import app.observer.AppHelper;
import app.observer.AppReadyObserver;
import app.report.AppUtils;
import app.scene.SceneManager;
import app.resource.ResourceRegistry;

/**
 * The Application class (manifest android:name). It starts what every process needs before a
 * screen opens: the androidx.startup initializers, the BI facade and the MAX ad SDK.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // On a device InitializationProvider (manifest) has run these before onCreate; where no
        // provider runs (the Robolectric host, which also makes a new App for each test in one
        // process) they run here, for this App, before anything below uses what they set up.
        if (!AppInitializer.getInstance(this).isEagerlyInitialized(OuterSdksInitializer.class)) {
            new OuterSdksInitializer().create(this);
            new com.qualeren.base.AppInitializer().create(this);
        }
        AppUtils.application = this;
        // The store the binding screens read as kv (com.qualeren.base.BindingActivity).
        CydaRexHelper.store = MMKV.defaultMMKV();

        AppHelper appHelper = new AppHelper();
        BiController.initBi(this, "YOUR_DATAEYE_APP_KEY", false, "gp", appHelper);
        // AppsFlyer's conversion data decides "isNonOrganic" (AppHelper.onConversionDataSuccess).
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", appHelper, this).start(this);
        SceneManager.Holder.instance.start(this);
        AdInitKt.initAppMax(this, false, "YOUR_INTERSTITIAL_AD_ID",
                configuration -> Log.e("cc_ad_tag", "MAX init finished"));
        // AppsFlyer's conversion result (app.observer.AppHelper) is posted here: true once the
        // install is non-organic.
        ResourceRegistry.getResource("AF_RESULT_STATE").observeForever(new AppReadyObserver(this));
    }

    /**
     * Called by app.observer.AppReadyObserver when the app turns ready.
     */
    public void onReady() {
    }

    /**
     * Called by app.observer.AppReadyObserver right after onReady().
     */
    public void afterReady() {
    }
}
