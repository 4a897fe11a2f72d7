package com.torvoro.asd;

import android.app.Application;

/**
 * The Application class (manifest android:name). androidx.startup's initializers
 * (com.qualeren.base.AppInitializer, com.jalmezo.oe.OuterSdksInitializer) run before onCreate.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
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
