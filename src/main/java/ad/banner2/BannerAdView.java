/*
 * Builds one banner. The constructor creates the banner view from the request options, attaches
 * the close and click handlers, and adds an attach monitor child whose callbacks drive the show
 * reporting. The public fields are the state that these handlers, the render callback and the
 * download callbacks share.
 */
package ad.banner2;

import android.content.Context;

import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.banner.AdBannerView;

import ads.net.AdInfo;
import download.DownloadListener2;
import download.AdDownloader;
import adcallback.AdRequest;

public final class BannerAdView implements BannerContract {

  /**
   * Assigned from outside the constructor. Every handler that reads it casts it to
   * BannerContainerListener and skips that work while it is null.
   */
  public BannerContract.BannerState listener;
  public Context context;
  public AdBannerView adContainer;
  public AdInfo adData;
  public AdRequest adOptions;
  public DownloadListener2 adCallback;
  public AdDownloader downloadHelper;
  public boolean started = false;

  public BannerAdView(Context context, AdInfo data, AdRequest options) {
    this.context = context;
    this.adData = data;
    this.adOptions = options;
    this.adContainer = new AdBannerView(this.context, this.adOptions);
    this.adContainer.getIvClose().setOnClickListener(new CloseClickListener(this));
    this.adContainer.setOnClickListener(new BannerClickListener(this));
    AttachMonitorView attach = new AttachMonitorView(this.context, this.adContainer);
    this.adContainer.addView(attach);
    attach.setViewMonitorListener(new ViewMonitorCallback(this));
  }
}
