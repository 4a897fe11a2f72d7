package expressad;

import android.view.View;
import android.widget.FrameLayout;

import com.wgs.sdk.advance.BxmExtData;

import ad.bxm.ExpressRenderListener;

/**
 * Contract for one express ad: the view to add, its extra data, rendering and the listener.
 */
public interface AdViewRenderer {

    View getExpressAdView();

    BxmExtData getExtData();

    void render();

    void setListener(ExpressRenderListener renderListener);

    /**
     * Receives the render, show and click events of an express ad view.
     */
    public interface AdViewListener {
        void onRenderSuccess(FrameLayout adView);

        void onRenderFailed(FrameLayout adView);
    }

}
