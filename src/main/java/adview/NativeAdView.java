/*
 * Contract for a native ad the app reads for display data and then binds to its own container and
 * clickable views. AdMarker is an empty marker type for click listeners.
 */
package adview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import render.NativeRenderAd;

import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public interface NativeAdView {
    public String getTitle();
    public String getDescription();
    public String getIcon();
    public ArrayList getImageList();
    public int getImageMode();
    public JCVideoPlayerStandard getAdView();

    public void bindAdView(@NonNull ViewGroup container,
                           @NonNull List clickableViews,
                           NativeRenderAd.NativeRenderListener listener);

    public interface AdMarker {

    }
}
