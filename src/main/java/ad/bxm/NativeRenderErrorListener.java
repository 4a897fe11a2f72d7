/*
 * On a native render error, logs the code and message, sends a text report event keyed by the ad's
 * adSpotId and the code, and passes the code and message to the ad's renderListener when one is
 * set.
 */
package ad.bxm;

import app.log.AdLogger;
import adcallback.AdListener;

public final class NativeRenderErrorListener implements AdListener {
    public final NativeRenderAdContext context;

    public NativeRenderErrorListener(NativeRenderAdContext context) {
        this.context = context;
    }

    @Override
    public final void onError(int code, String msg) {
        AdLogger.e("[bxm] " + code + msg);

        // The key is adSpotId taken from the ad, not the posId stored in the context.
        context.getReportUtils().newTextEvent(context.nativeRenderAd.adSpotId, code).send(context.context);

        if (context.nativeRenderAd.renderListener != null) {
            context.nativeRenderAd.renderListener.onAdFailed(code, msg);
        }
    }
}
