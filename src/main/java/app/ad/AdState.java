/*
 * Carries the state of one ad: the Android context and ad data given at construction, an optional
 * download listener and callback, and two flags that start false.
 */
package app.ad;

import android.content.Context;

import ads.net.AdInfo;
import download.DownloadListener2;

public final class AdState implements AdStateHolder {
    public Context context;

    /** 广告数据. */
    public AdInfo adData;

    /** 下载回调. */
    public DownloadListener2 listener;

    /**
     * AdCallback resolves to the nested interface inherited from AdStateHolder.
     */
    public AdCallback callback;

    public boolean initialized;
    /** Set once the ad screen has been opened. */
    public boolean shown;

    public AdState(final Context context, final AdInfo adData) {
        this.context = context;
        this.adData = adData;
    }
}
