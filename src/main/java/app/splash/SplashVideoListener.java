/*
 * Bridges the splash video player to the presenter.
 */
package app.splash;

import android.view.View;

import player.VideoPlayListener;

/** Starts the countdown on the first playback callback of the splash video. */
public final class SplashVideoListener implements VideoPlayListener {
  public final SplashPresenter presenter;

  public SplashVideoListener(SplashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onProgress(int currentFrame, int total) {
    SplashPresenter splash = presenter;
    // Only the first progress callback acts; later frames find renderStarted set and return at
    // once.
    if (!splash.renderStarted) {
      splash.renderStarted = true;
      // Without a view, renderStarted is still set but the countdown never starts, because
      // reportShow is skipped.
      if (splash.splashView != null) {
        splash.updateCountdownText(splash.countdown);
        presenter.splashView.getTextView().setVisibility(View.VISIBLE);
        SplashPresenter.reportShow(presenter);
      }
    }
  }

  @Override
  public void onCompletion() {}
}
