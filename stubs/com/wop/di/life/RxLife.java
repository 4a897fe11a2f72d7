package com.wop.di.life;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for com.wop.di.life.RxLife (a vendor app-lifecycle helper no registry serves): one
 * instance per process that follows the app's activities once getInstance(Application) is called.
 */
public final class RxLife implements Application.ActivityLifecycleCallbacks {
    private static RxLife instance;
    private int started;

    private RxLife() {
    }

    public static synchronized RxLife getInstance(Application application) {
        if (instance == null) {
            instance = new RxLife();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /** True while an activity of the app is started. */
    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
