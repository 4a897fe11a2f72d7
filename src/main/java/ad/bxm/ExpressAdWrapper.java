/*
 * Adapts an express ad to the channel's ExpressAdBase contract by handing view creation and
 * rendering to an AdViewRenderer while keeping the ad in a shared ExpressAdContext. render()
 * installs an ExpressRenderListener before starting the renderer, so render results reach the ad's
 * nativeExpressListener. Click and close events go through an ExpressClickForwarder. Pause and
 * destroy do nothing here.
 */
package ad.bxm;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceNativeExpressAd;
import com.dorvanor.sdk.BDAdvanceNativeExpressAdItem;
import expressad.AdViewRenderer;
import channel.ExpressAdBase;

public final class ExpressAdWrapper extends ExpressAdBase {

    public ExpressAdContext expressContext;
    public AdViewRenderer expressHelper;

    public ExpressAdWrapper(ExpressAdContext expressContext, AdViewRenderer expressHelper) {
        this.expressContext = expressContext;
        this.expressHelper = expressHelper;
    }

    @Override
    public final void setAd(BDAdvanceNativeExpressAd bdAdvanceNativeExpressAd) {
        // Writes into the shared context, so the render and error listeners use this ad from now
        // on.
        this.expressContext.expressAd = bdAdvanceNativeExpressAd;
    }

    @Override
    public final View getView() {
        return expressHelper.getExpressAdView();
    }

    @Override
    public final void render() {
        // The listener is installed before render() starts, so the renderer has a listener to
        // report to.
        expressHelper.setListener(new ExpressRenderListener(this));
        expressHelper.render();
    }

    @Override
    public final void setBDAdvanceNativeExpressListener(BDAdvanceNativeExpressAdItem.ExpressAdInteractionListener listener) {
        // Wraps the given listener so that the SDK's native click callbacks are passed on to it.
        setBdAppNativeOnClickListener(new ExpressClickForwarder(listener));
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getSdkTag() {
        return "bxm_channel";
    }
}
