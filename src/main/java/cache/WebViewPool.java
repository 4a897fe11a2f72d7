package cache;

import android.app.Activity;
import android.content.MutableContextWrapper;

import java.util.HashMap;
import java.util.Map;

import app.webview.AdWebController;

/**
 * The ad pages' WebViews by ad slot, one pool per process: AdWebController.preloadUrl puts a
 * preloaded page here (its WebView moved onto the application context), and BaseWebAdView takes
 * it back for the same slot. A slot with no preloaded page gets a new controller.
 */
public final class WebViewPool {
    private static final WebViewPool INSTANCE = new WebViewPool();

    public final Map<String, AdWebController> cache = new HashMap<>();

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    /**
     * The preloaded page of the slot, now on the activity and marked initialized, else a new one.
     */
    public static AdWebController obtain(Activity activity, String adSlotId) {
        AdWebController controller = adSlotId == null ? null : INSTANCE.cache.remove(adSlotId);
        if (controller == null) {
            return new AdWebController(activity);
        }
        if (controller.webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) controller.webView.getContext()).setBaseContext(activity);
        }
        controller.context = activity;
        controller.initialized = true;
        return controller;
    }
}
