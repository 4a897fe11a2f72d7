/*
 * Declares the host callback through which the banner controller and its listeners report
 * rendering, visibility, show, clicks, close and deep-link results.
 */
package ad.banner;

import com.dorvanor.sdk.banner.AdBannerView;

public interface BannerAdEvents {

    public interface Callback {
        void onAdFailed();

        void onAdRendered(AdBannerView banner);

        void onVisibilityChanged(int nativeVisibility);

        void onAdShow();

        void onAdClicked();

        void onCloseClicked();

        void onDeeplinkCallback(boolean success);

        void onActivityClosed();
    }

}
