/*
 * Adapts a NativeAdView to the channel's native-render base class. The content getters pass
 * straight through to the wrapped view, and the SDK tag is a fixed string. Registering for
 * interaction hands the container and clickable views to the view's bindAdView, together with a
 * NativeRenderListener marker that pairs this adapter with the caller's listener. The click
 * listener from registerBdAppNativeOnClickListener is stored only through the base class.
 */
package render;

import ad.bxm.NativeRenderAdContext;

import android.view.View;
import android.view.ViewGroup;

import adview.NativeAdView;
import androidx.annotation.NonNull;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.dorvanor.sdk.BDAppNativeOnClickListener;

import java.util.List;

import channel.NativeRenderAdBase;

/**
 * Exposes a NativeAdView through the channel's native-render interface; every getter delegates,
 * and resume and destroy do nothing.
 */
public final class NativeRenderAd extends NativeRenderAdBase {

    public NativeRenderAdContext renderContext;

    /**
     * This field is not final, and each getter reads it on every call, so assigning another view
     * redirects all later delegation.
     */
    public NativeAdView nativeAd;

    public NativeRenderAd(NativeRenderAdContext context, NativeAdView nativeAd) {
        this.renderContext = context;
        this.nativeAd = nativeAd;
    }

    @Override
    public final String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public final String getDescription() {
        return nativeAd.getDescription();
    }

    @Override
    public final String getIcon() {
        return nativeAd.getIcon();
    }

    @Override
    public final int getImageMode() {
        return nativeAd.getImageMode();
    }

    /**
     * A constant channel identifier, the same for every instance whatever view is wrapped.
     */
    @Override
    public final String getSdkTag() {
        return "bxm_channel";
    }

    @Override
    public final View getAdView() {
        return nativeAd.getAdView();
    }

    @Override
    public final List<String> getImageList() {
        return nativeAd.getImageList();
    }

    @Override
    public final void resume() {

    }

    @Override
    public final void destroy() {

    }

    @Override
    public final void registerViewForInteraction(@NonNull ViewGroup container,
            @NonNull List<View> clickableViews,
            BDAdvanceNativeRenderListener.AdInteractionListener interaction) {
        // Builds a new marker on each call, pairing this adapter with the listener just passed,
        // and gives it to nativeAd with the container and clickable views.
        nativeAd.bindAdView(container, clickableViews, new NativeRenderListener(this, interaction));
    }

    @Override
    public void registerBdAppNativeOnClickListener(BDAppNativeOnClickListener interaction) {
        // Stores the listener through the base class setter; nothing is bound to nativeAd here.
        setBdAppNativeOnClickListener(interaction);

    }

    /** The marker the ad's views hold: this item and the caller's interaction listener. */
    public static final class NativeRenderListener implements NativeAdView.AdMarker {
        /**
         * The adapter that built this marker, so whatever holds the marker can reach the ad's
         * title, images and view through it.
         */
        public final NativeRenderAd nativeRenderAd;
        /**
         * The listener is taken as passed; unlike the container and views, its parameter has no
         * NonNull annotation.
         */
        public final BDAdvanceNativeRenderListener.AdInteractionListener interactionListener;

        public NativeRenderListener(NativeRenderAd nativeRenderAd,
                BDAdvanceNativeRenderListener.AdInteractionListener interactionListener) {
            this.nativeRenderAd = nativeRenderAd;
            this.interactionListener = interactionListener;
        }
    }
}
