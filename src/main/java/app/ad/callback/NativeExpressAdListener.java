/*
 * Reports native template ad progress to the hosting web ad view as numeric codes through
 * sendExtAdBack. On a successful render, it puts the rendered view into the host's ad container.
 * Only the first ad of a loaded list is rendered.
 */
package app.ad.callback;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceNativeExpressAdItem;
import com.dorvanor.sdk.BDAdvanceNativeExpressListener;
import com.dorvanor.sdk.ad.BaseWebAdView;

import java.util.List;

/**
 * 原生模版广告加载回调
 */
public final class NativeExpressAdListener implements BDAdvanceNativeExpressListener {
    public final BaseWebAdView host;

    public NativeExpressAdListener(BaseWebAdView host) {
        this.host = host;
    }

    @Override
    public final void onLoadExpressList(List<BDAdvanceNativeExpressAdItem> adList) {
        // A null or empty list is reported with the same code, 2, as a load failure.
        if (adList == null || adList.isEmpty()) {
            host.sendExtAdBack(2);
        } else {
            host.sendExtAdBack(1);
            // Any further items in the list are never rendered.
            adList.get(0).render();
        }
    }

    @Override
    public final void onAdFailed(int code, String msg) {
        host.sendExtAdBack(2);
    }

    @Override
    public final void onAdRenderFailed(View view) {
        host.sendExtAdBack(4);
    }

    @Override
    public final void onAdRenderSuccess(View view, float width, float height) {
        host.sendExtAdBack(3);

        // Clearing first keeps exactly one ad view in the container, even if render success
        // arrives more than once.
        host.adContainer.removeAllViews();
        host.adContainer.addView(view);
    }

    @Override
    public final void onAdClicked() {
        host.sendExtAdBack(6);

        // After a click, the host flag is set alongside the click code.
        host.needsAdBack = true;
    }

    @Override
    public final void onAdShow() {
        host.sendExtAdBack(5);
    }

    @Override
    public final void onAdClose(View view) {
        host.sendExtAdBack(-1);
    }

    /**
     * Deep-link results are not forwarded to the host.
     */
    @Override
    public final void onDeeplinkCallback(boolean success) {
    }
}
