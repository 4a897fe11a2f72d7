package adcallback;

/**
 * Rendering of a loaded ad once its creative is ready.
 */
public final class AdRenderer {
    /**
     * One splash ad's render step (it stood as app.ad.callback.AdRenderCallback and
     * callback.AdCallback too): owner is the load callback that made it; showAd hands the rendered
     * ad on.
     */
    public abstract static class RenderTask {
        public final SplashLoadCallback owner;

        public RenderTask(SplashLoadCallback owner) {
            this.owner = owner;
        }

        public abstract void showAd();
    }
}
