/*
 * Builds the chain ad's view and connects its events. Clicks on the layout go to
 * ChainClickListener, clicks on the close view go to CloseClickListener, and attach/detach of a
 * monitor child go to ShowMonitorListener. Those helpers read and change the shared fields
 * listener, downloadListener and downloadHandler. countdownStarted lets the exposure URLs be sent
 * only once.
 */
package app.quatetor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ads.net.AdInfo;

import adcallback.AdRequest;

import download.AdDownloader;
import download.DownloadListener2;

import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.model.QuateTorStyle;
import com.dorvanor.sdk.quatetor.QuateTorView;

public final class QuateTorAdView implements QuateTorHost {

    public Context context;
    public QuateTorView adView;
    public final AdInfo adData;
    public QuateTorHostListener listener;
    public boolean countdownStarted;
    public DownloadListener2 downloadListener;
    public AdDownloader downloadHandler;

    public QuateTorAdView(Context context, AdInfo adData, AdRequest request, QuateTorStyle style) {

        this.countdownStarted = false;
        this.context = context;
        this.adData = adData;
        adView = new QuateTorView(context, request.posId, style);
        adView.buildLayout();
        // The ad mark is shown only when the config exists, its showAdLogo is 1 and the view
        // offers a mark.
        if ((adData.config != null) && (adData.config.showAdLogo == 1) && (adView.getTvAdMark() != null)) {
            adView.getTvAdMark().setVisibility(View.VISIBLE);
            adView.addView(adView.getTvAdMark());
        }
        if (!TextUtils.isEmpty(adData.bodyText)) {
            adView.getAdTextView().setText(adData.bodyText);
        }
        adView.getQuateTorLayout().setOnClickListener(new ChainClickListener(this));
        if (adView.getAdCloseView() != null) {
            adView.getAdCloseView().setOnClickListener(new CloseClickListener(this));
        }
        // The monitor is added as a child of adView, so its attach and detach callbacks follow the
        // ad view's own.
        AttachMonitorView attachMonitorWrapper = new AttachMonitorView(context, adView);
        attachMonitorWrapper.setId(34501);
        adView.addView(attachMonitorWrapper);
        attachMonitorWrapper.setViewMonitorListener(new ShowMonitorListener(this));
    }

}
