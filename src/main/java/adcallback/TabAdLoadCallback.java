/*
 * Handles the HTTP result of a tab ad. The first parsed ad is bound to the hosting Activity in a
 * TabAdBinding. When the ad has a jump URL, a load report is sent, and the binding is wrapped with
 * the TabAdContext and delivered through the tab ad's BDAdvanceTabListener. An ad without a jump
 * URL, no ad at all, or an HTTP error each go to the error listener's onError, with code -1000 for
 * the first two.
 */
package adcallback;

import android.app.Activity;
import android.text.TextUtils;

import com.dorvanor.sdk.BDAdvanceTabListener;

import ad.bxm.TabAdContext;
import ad.bxm.TabAdErrorListener;
import ad.bxm.TabAdWrapper;
import app.log.AdLogger;
import tabad.TabAdBinding;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;

// ====== Tab 广告加载回调 ======
public final class TabAdLoadCallback implements AdRequester.Callback {
    public final FeedContext context;
    /**
     * Stored as TabErrorCallback but always used as TabAdErrorListener; any other implementation
     * throws ClassCastException.
     */
    public final TabErrorCallback listener;

    public TabAdLoadCallback(FeedContext context, AdRequest request, TabAdErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        if (ad != null) {
            // context.context is cast to Activity, so this callback needs a FeedContext built on
            // an Activity; any other Context type throws ClassCastException.
            TabAdBinding rootView = new TabAdBinding((Activity) context.context, ad);
            // The binding is created before this check, so it is also built for an ad that is then
            // rejected with -1000.
            if (TextUtils.isEmpty(ad.jumpUrl)) {
                ((TabAdErrorListener) listener).onError(-1000, "数据异常");
            } else {
                TabAdErrorListener errorListener = (TabAdErrorListener) listener;
                AdLogger.e("[bxm] onTabAdLoad");
                // The report goes out with the tab context's posId and activity before the tab ad
                // and its listener are checked, so it is sent even when nothing is delivered.
                errorListener.context.getReportUtils().newCodeEvent(4, 3, 1101, errorListener.context.posId).send(errorListener.context.activity);
                TabAdContext tabAdContext = errorListener.context;
                // With no tab ad or no tabListener, the load ends without a call: neither onAdLoad
                // nor onError runs.
                if (tabAdContext.tabAd != null) {
                    TabAdWrapper wrapper = new TabAdWrapper(tabAdContext, rootView);
                    BDAdvanceTabListener tabListener = errorListener.context.tabAd.tabListener;
                    if (tabListener != null) {
                        tabListener.onAdLoad(wrapper);
                    }
                }
            }
        } else {
            ((TabAdErrorListener) listener).onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        ((TabAdErrorListener) listener).onError(errorCode, message);
    }
}
