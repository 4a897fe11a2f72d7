/*
 * Handles load and destroy for a QuateTor ad held in a shared QuateTorAdContext. On load it
 * records the loading activity and the ad. When a controller is present, it treats the controller
 * as a QuateTorAdView: it installs a QuateTorDismissListener, adds a download listener for rank 2
 * data, and then either reports a text-only render at once or loads the image with a
 * ChainActionCallback. destroy() installs the same listeners again without rendering.
 */
package ad.bxm;

import android.app.Activity;
import android.view.View;

import app.log.AdLogger;
import render.AnimationHelper;
import app.quatetor.ChainActionCallback;
import app.quatetor.QuateTorAdView;
import com.dorvanor.sdk.BDAdvanceQuateTorAd;
import channel.TextChainCallback;

public final class QuateTorAdListener implements TextChainCallback {
    public final QuateTorAdContext context;

    public QuateTorAdListener(QuateTorAdContext context) {
        this.context = context;
    }

    @Override
    public final void resume() {

    }

    @Override
    public final void onAdLoaded(Activity activity, BDAdvanceQuateTorAd bxxAd) {
        if (context != null) {
            // Replaces the creating activity, so later reports from QuateTorErrorListener are sent
            // through the loading activity.
            context.context = activity;
            context.quateTorAd = bxxAd;
            if (context.controller != null) {
                // The cast requires the controller to be a QuateTorAdView; any other QuateTorHost
                // throws ClassCastException here.
                QuateTorAdView controller = (QuateTorAdView) context.controller;
                controller.listener = new QuateTorDismissListener(context);
                // Rank 2 also gets download events logged.
                if (controller.adData != null
                        && controller.adData.rank == 2) {
                    controller.downloadListener = new QuateTorDownloadListener();
                }
                controller.context = activity;
                if (controller.adData.adType == 4) {
                    // The listener was assigned just above, so this check passes on this path.
                    if (controller.listener != null) {
                        // Display mode (template) 4 is text only: shown without its image.
                        controller.adView.getAdImageView().setVisibility(View.GONE);
                        // Reports render success directly, with no image load.
                        new ChainActionCallback(controller).onRenderSuccess();
                    }
                } else {
                    // Modes other than 4 load the image URL into the ad's image view, with the
                    // result going to ChainActionCallback.
                    AnimationHelper imageHelper = new AnimationHelper();
                    // The listener is set before load is called so that the load result reaches
                    // ChainActionCallback.
                    imageHelper.listener = new ChainActionCallback(controller);
                    imageHelper.load(activity, controller.adData.imageUrl, controller.adView.getAdImageView());
                }
            }
        } else {
            // Reached only when the context is null; a null controller is passed over without a
            // log.
            AdLogger.d("QuateTorAD is null！");
        }
    }

    @Override
    public final void destroy() {
        if (context != null) {
            if (context.controller != null) {
                QuateTorAdView controller = (QuateTorAdView) context.controller;
                // Same wiring as onAdLoaded, but the activity and ad are not updated and nothing
                // is rendered.
                controller.listener = new QuateTorDismissListener(context);
                if (controller.adData != null
                        && controller.adData.rank == 2) {
                    controller.downloadListener = new QuateTorDownloadListener();
                }
            }
        }
    }
}
