/*
 * Reveals a plain "Skip" button if rendering has not begun by the time this task runs.
 */
package app.splash;

import android.view.View;

import com.dorvanor.sdk.splash.SplashAdView;

/**
 * Shows the skip button when rendering has not started.
 */
public final class SplashStartTask implements Runnable {
  public final SplashPresenter presenter;

  public SplashStartTask(SplashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    SplashPresenter splash = presenter;
    // Once SplashVideoListener has set renderStarted, the countdown text is already shown and this
    // task does nothing.
    if (!splash.renderStarted) {
      splash.updateCountdownText(0);
      SplashAdView splashView = presenter.splashView;
      if (splashView != null && splashView.getTextView() != null) {
        presenter.splashView.getTextView().setVisibility(View.VISIBLE);
      }
    }
  }
}
