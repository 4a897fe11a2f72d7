/*
 * Passes the banner's render result to the ad holder that is reached through the view's listener,
 * and does nothing while that listener is null. A failed render marks the holder's ad as failed. A
 * successful render shows the container, puts the banner view in it and reports the ad data. If
 * any of those steps throws, the exception is logged and the ad is marked as failed.
 */
package ad.banner2;

import android.view.View;

import com.dorvanor.sdk.banner.AdBannerView;

import ad.bxm.BannerAdHolder;
import ad.bxm.BannerContainerListener;
import render.AdShowListener;
import report.AdReporter;
import app.ui.DebugLog;

public final class AdShowCallback implements AdShowListener {

  public final BannerAdView adView;

  public AdShowCallback(BannerAdView adView) {
    this.adView = adView;
  }

  @Override public final void onRenderFail() {
    BannerContract.BannerState state = this.adView.listener;
    if (state != null) {
      BannerAdHolder holder = ((BannerContainerListener) state).holder;
      holder.bannerAd.notifyAdFailed(holder.adInfo);
    }
  }

  @Override public final void onRenderSuccess() {
    BannerAdView view = this.adView;
    BannerContract.BannerState state = view.listener;
    if (state != null) {
      try {
        AdBannerView adView = view.adContainer;
        BannerContainerListener containerListener = (BannerContainerListener) state;
        containerListener.container.setVisibility(View.VISIBLE);
        // Clearing the container before the add means it holds only this banner, however many
        // times rendering succeeds.
        containerListener.container.removeAllViews();
        containerListener.container.addView(adView);
        AdReporter.getInstance().report(this.adView.context, this.adView.adData);
      } catch (Exception ex) {
        DebugLog.logException(ex);
        BannerAdHolder holder = ((BannerContainerListener) this.adView.listener).holder;
        holder.bannerAd.notifyAdFailed(holder.adInfo);
      }
    }
  }
}
