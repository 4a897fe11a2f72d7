package com.spin.ok.gp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.spin.ok.gp.utils.Error;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the OkSpin interactive-ad / offer-wall SDK (com.spin.ok.gp, a vendor AAR no
 * registry serves). initSDK succeeds once an app key is given, loadIcon makes the placement's icon
 * ready, showIcon hands out a plain icon view whose click is reported; callbacks come on the main
 * thread, as from the SDK. No server is asked.
 */
public final class OkSpin {

    /** The SDK's callback interface. */
    public interface SpinListener {
        void onInitSuccess();

        void onInitFailed(Error error);

        void onUserInteraction(String placementId, String interaction);

        void onIconReady(String placementId);

        void onIconLoadFailed(String placementId, Error error);

        void onIconShowFailed(String placementId, Error error);

        void onIconClick(String placementId);

        void onInteractiveOpen(String placementId);

        void onInteractiveOpenFailed(String placementId, Error error);

        void onInteractiveClose(String placementId);

        void onOfferWallOpen(String placementId);

        void onOfferWallOpenFailed(String placementId, Error error);

        void onOfferWallClose(String placementId);

        void onGSpaceOpen(String placementId);

        void onGSpaceOpenFailed(String placementId, Error error);

        void onGSpaceClose(String placementId);
    }

    /** Receives a payout amount from the SDK. */
    public interface PayoutCallback {
        void onPayout(int amount);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, View> ICONS = new HashMap<>();
    private static SpinListener listener;
    private static boolean init;

    private OkSpin() {
    }

    public static void setListener(SpinListener spinListener) {
        listener = spinListener;
    }

    public static boolean isInit() {
        return init;
    }

    public static void initSDK(String appKey) {
        if (appKey == null || appKey.isEmpty()) {
            MAIN.post(() -> {
                if (listener != null) listener.onInitFailed(new Error(1001, "appKey is empty"));
            });
            return;
        }
        init = true;
        MAIN.post(() -> {
            if (listener != null) listener.onInitSuccess();
        });
    }

    public static void loadIcon(String placementId) {
        Application app = currentApplication();
        if (!init || app == null) {
            MAIN.post(() -> {
                if (listener != null) listener.onIconLoadFailed(placementId, new Error(1002, "SDK not initialized"));
            });
            return;
        }
        MAIN.post(() -> {
            ImageView icon = new ImageView(app);
            icon.setOnClickListener(v -> {
                if (listener != null) listener.onIconClick(placementId);
            });
            ICONS.put(placementId, icon);
            if (listener != null) listener.onIconReady(placementId);
        });
    }

    /** The loaded icon of the placement, or null (and onIconShowFailed) when none is ready. */
    public static View showIcon(String placementId) {
        View icon = ICONS.get(placementId);
        if (icon == null && listener != null) {
            listener.onIconShowFailed(placementId, new Error(1003, "icon not ready"));
        }
        return icon;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
