package ad.h5;

import android.content.Context;

import ads.net.AdInfo;

/**
 * One ad loaded for an H5 page (BDAdvanceH5RenderAd, adcallback.H5RenderCallback): the ad, the
 * bid's ciphertext and request id that go back to the page, the report tag of its events, and the
 * callbacks its action tells.
 */
public final class H5AdResponse {
    public final Context context;
    public final AdInfo adInfo;
    public final String ciphertext;
    public final String requestId;
    public String reportTag;
    public final H5AdCallbackHolder callbackHolder = new H5AdCallbackHolder();

    public H5AdResponse(Context context, AdInfo adInfo, String ciphertext, String requestId) {
        this.context = context;
        this.adInfo = adInfo;
        this.ciphertext = ciphertext;
        this.requestId = requestId;
    }
}
