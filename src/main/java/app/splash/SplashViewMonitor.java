/*
 * Routes attach and detach of the splash view to the presenter.
 */
package app.splash;

import com.dorvanor.sdk.ad.AttachMonitorView;

// View attach monitor for splash (report show for image ads, clear renderer on detach)
public final class SplashViewMonitor implements AttachMonitorView.ViewMonitorListener {
    public final SplashPresenter presenter;

    public SplashViewMonitor(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttached() {
        SplashPresenter splash = presenter;
        // Only image ads report the show here; video ads report it from SplashVideoListener on
        // first playback, so one reportShow is made per ad.
        if (splash.adInfo != null && splash.adInfo.encryptType == 1) {
            SplashPresenter.reportShow(splash);
        }
    }

    @Override
    public void onDetached() {
        SplashPresenter splash = presenter;
        // Dropping the callback and the reference keeps a running download from calling back into
        // a presenter whose view is gone.
        if (splash.renderer != null) {
            splash.renderer.callback = null;
            splash.renderer = null;
        }
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {
    }
}
