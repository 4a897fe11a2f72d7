/*
 * Runs after the render timeout. If the page still has not reported load success, it marks the ad
 * timed out and reports a render failure.
 */
package app.interstitial;

import ad.bxm.InteractionAdCallback;

public final class RenderTimeoutTask implements Runnable {
    public final InterstitialController controller;

    public RenderTimeoutTask(InterstitialController interstitialController) {
        this.controller = interstitialController;
    }

    @Override
    public final void run() {
        if (this.controller.state == 1) {
            // State 3 makes a late load-success event from the page be ignored.
            this.controller.state = 3;
            if (this.controller.dismissCallback != null) {
                ((InteractionAdCallback) this.controller.dismissCallback).onRenderFail();
            }
        }
    }
}
