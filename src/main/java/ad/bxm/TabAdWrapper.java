/*
 * Adapts a page-based native ad view, held by a TabAdBinding, to the SDK's tab ad item.
 * Navigation, render and destroy forward to binding.adView and do nothing when the binder or the
 * view is missing. setAdListener routes page clicks through TabAdClickListener to the tab
 * listener.
 */
package ad.bxm;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAdvanceTabAdItem;
import com.dorvanor.sdk.appnative.AppNativeAd;

import tabad.TabAdBinder;
import tabad.TabAdBinding;
import tabad.TabAdClickListener;

public final class TabAdWrapper extends BDAdvanceBaseAppNative implements BDAdvanceTabAdItem {

    public TabAdContext tabContext;
    /**
     * Typed as TabAdBinder but set from a TabAdBinding, which every cast in this class relies on.
     */
    public TabAdBinder binder;

    public TabAdWrapper(TabAdContext tabContext, TabAdBinding binding) {
        this.tabContext = tabContext;
        this.binder = binding;
    }

    /**
     * Returns false when there is no binder or no ad view; otherwise adView.canGoBack() decides.
     */
    @Override
    public final boolean canBack() {
        if (binder != null) {
            AppNativeAd adView = ((TabAdBinding) binder).adView;
            if (null != adView) {
                return adView.canGoBack();
            }
        }

        return false;
    }

    @Override
    public final void goBack() {
        if (binder != null) {
            AppNativeAd adView = ((TabAdBinding) binder).adView;
            if (null != adView) {
                adView.goBack();
            }
        }
    }

    @Override
    public final void destroy() {
        if (binder != null) {
            AppNativeAd adView = ((TabAdBinding) binder).adView;
            if (null != adView) {
                // Destroying closes the page view; the binder and view references are kept.
                adView.closeWebView();
            }
        }
    }

    @Override
    public final View getView() {
        // Unlike the other methods this does not check binder, so it needs one to be set; it
        // returns null when adView is null.
        return ((TabAdBinding) binder).adView;
    }

    /**
     * Clicks in the page go to TabAdClickListener, which hands them to this callback and so to the
     * tab listener. binding.adView is not null-checked here.
     */
    @Override
    public final void setAdListener(BDAdvanceTabAdItem.TabAdListener tabAdListener) {
        if (binder != null) {
            TabAdBinder.Callback callback = new TabAdBinder.Callback() {
                @Override
                public void onAdClicked() {
                    // The tab listener may be null, and clicks are then ignored.
                    if (tabAdListener != null) {
                        tabAdListener.onAdClicked();
                    }
                }
            };
            TabAdBinding binding = (TabAdBinding) binder;
            // The callback is set before the click listener, so the first click already finds it.
            binding.callback = callback;
            binding.adView.setBdAppNativeOnClickListener(new TabAdClickListener(binding));
        }
    }

    @Override
    public final void render() {
        if (binder != null) {
            AppNativeAd adView = ((TabAdBinding) binder).adView;
            if (null != adView) {
                adView.loadWebUrl();
            }
        }
    }
}
