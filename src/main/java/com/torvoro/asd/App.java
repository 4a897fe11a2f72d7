package com.torvoro.asd;

import android.app.Application;
import android.util.Log;

import androidx.startup.AppInitializer;

import com.jalmezo.bi.BiController;
import com.jalmezo.oe.OuterSdksInitializer;

import com.pribelio.business.ad.AdInitKt;

import app.observer.AppReadyObserver;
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
        // On a device InitializationProvider (manifest) has run these before onCreate, and these
        // calls return at once; where no provider runs (the Robolectric host) they run here, so
        // MMKV and the rest are ready before anything below uses them.
        AppInitializer startup = AppInitializer.getInstance(this);
        startup.initializeComponent(OuterSdksInitializer.class);

        BiController.initBi(this, "YOUR_DATAEYE_APP_KEY", false);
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
