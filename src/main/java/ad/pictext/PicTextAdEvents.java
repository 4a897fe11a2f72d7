/*
 * Declares the host callback for the picture-and-text ad. It matches the banner one but hands over
 * the PicTextView once rendered.
 */
package ad.pictext;

import com.dorvanor.sdk.pictext.PicTextView;

public interface PicTextAdEvents {
    public interface Callback {
        void onAdFailed();

        void onAdRendered(PicTextView picTextView);

        void onVisibilityChanged(int nativeVisibility);

        void onAdShow();

        void onAdClicked();

        void onCloseClicked();

        void onDeeplinkCallback(boolean success);

        void onActivityClosed();
    }

}
