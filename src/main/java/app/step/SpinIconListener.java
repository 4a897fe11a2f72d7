/*
 * Receives OkSpin SDK callbacks and drives the spin icon through shared static fields in
 * SpinState. A successful init requests the icon and failed loads retry. A ready icon's view is
 * stored in SpinState.iconView before the onIconReady hook runs, so the hook can place it. Icon
 * clicks are reported to BiController with the current tab, and the remaining callbacks only log
 * or do nothing.
 */
package app.step;

import android.util.Log;
import android.view.View;

import com.jalmezo.bi.BiController;
import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.utils.Error;

public final class SpinIconListener implements OkSpin.SpinListener {

    @Override
    public void onInitSuccess() {
        Log.d("cc_ad_tag", "互动工具类：onInitSuccess");
        // The placement id is a fixed string here and in every later call. The placementId
        // arguments the SDK passes back are only logged or ignored.
        OkSpin.loadIcon("YOUR_PLACEMENT_ID");
    }

    @Override
    public void onInitFailed(Error error) {
        Log.d("cc_ad_tag", "互动工具类：onInitFailed：" + error.getMsg());
    }

    @Override
    public void onUserInteraction(String s, String s1) {

    }

    @Override
    public void onIconLoadFailed(String placementId, Error error) {
        Log.d("cc_ad_tag", "互动工具类：onIconLoadFailed：" + error.getMsg());
        // loadAttempts is static and never reset in this class, so at most five retries follow the
        // first load. Counts 0 to 4 trigger a retry, and the sixth failed load is not retried.
        if (SpinState.loadAttempts < 5) {
            OkSpin.loadIcon("YOUR_PLACEMENT_ID");
            SpinState.loadAttempts++;
        }
    }

    @Override
    public void onIconReady(String placementId) {
        Log.d("cc_ad_tag", "互动工具类：onIconReady：" + placementId);
        View iconView = OkSpin.showIcon("YOUR_PLACEMENT_ID");
        // Each ready event replaces the stored view, and onIconReady runs only if a screen has set
        // it beforehand.
        SpinState.iconView = iconView;
        if (SpinState.onIconReady != null) {
            SpinState.onIconReady.run();
        }
    }

    @Override
    public void onIconShowFailed(String s, Error error) {
        Log.d("cc_ad_tag", "互动工具类：onIconShowFailed：" + error.getMsg());
    }

    @Override
    public void onIconClick(String s) {
        Log.d("cc_ad_tag", "互动工具类：onIconClick：" + s);
        BiController.reportClick("okspin_icon", SpinState.currentTab);
    }

    @Override
    public void onInteractiveOpen(String s) {
        Log.d("cc_ad_tag", "互动工具类：onInteractiveOpen：" + s);
    }

    @Override
    public void onInteractiveOpenFailed(String s, Error error) {
        Log.d("cc_ad_tag", "互动工具类：onInteractiveOpenFailed：" + error.getMsg());
    }

    @Override
    public void onInteractiveClose(String s) {
        Log.d("cc_ad_tag", "互动工具类：onInteractiveClose：" + s);
    }

    @Override
    public void onOfferWallOpen(String s) {
        Log.d("cc_ad_tag", "互动工具类：onOfferWallOpen：" + s);
    }

    @Override
    public void onOfferWallOpenFailed(String s, Error error) {
        Log.d("cc_ad_tag", "互动工具类：onOfferWallOpenFailed：" + error.getMsg());
    }

    @Override
    public void onOfferWallClose(String s) {
        Log.d("cc_ad_tag", "互动工具类：onOfferWallClose：" + s);
    }

    @Override
    public void onGSpaceOpen(String s) {

    }

    @Override
    public void onGSpaceOpenFailed(String s, Error error) {

    }

    @Override
    public void onGSpaceClose(String s) {

    }
}
