/*
 * Receives the render result for a splash task. A failed render, or an exception from showAd after
 * a successful render, is reported to the owner's listener as error -1003. The same message is
 * used in both cases, so callers cannot tell them apart.
 */
package app.splash;

import app.ui.DebugLog;

import ad.bxm.SplashErrorListener;
import adcallback.AdRenderer;
import render.AdShowListener;

/** Shows the rendered ad and reports render failures to the error listener. */
public final class SplashRenderErrorCallback implements AdShowListener {
  public final AdRenderer.RenderTask wrapped;

  public SplashRenderErrorCallback(AdRenderer.RenderTask wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void onRenderFail() {
    ((SplashErrorListener) wrapped.owner.listener).onError(-1003, "\u6e32\u67d3\u5931\u8d25");
  }

  @Override
  public void onRenderSuccess() {
    try {
      wrapped.showAd();
    } catch (Exception e) {
      // The exception is logged and then converted into the same render error, so it never
      // propagates to the renderer.
      DebugLog.logException(e);
      ((SplashErrorListener) wrapped.owner.listener).onError(-1003, "\u6e32\u67d3\u5931\u8d25");
    }
  }
}
