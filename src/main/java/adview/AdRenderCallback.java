/*
 * Reacts to attach and detach events from the monitor view that ClickHandler places in an ad
 * container. On attach it reports a show through the render context, notifies the app's
 * interaction listener, and sends exposure URLs once per handler. On detach it drops the
 * downloader and releases video players.
 */
package adview;

import ads.net.ReportManager;

import render.NativeRenderAd;
import ad.bxm.NativeRenderAdContext;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

public final class AdRenderCallback implements AttachMonitorView.ViewMonitorListener {
    public final ClickHandler owner;

    public AdRenderCallback(ClickHandler parent) {
        this.owner = parent;
    }

    @Override
    public void onAttached() {
        if (owner.listener != null) {
            // bindAdView stores a NativeRenderListener as the marker, so this cast holds for
            // markers set that way.
            NativeRenderAd.NativeRenderListener renderListener =
                    (NativeRenderAd.NativeRenderListener) owner.listener;
            // Report the show event of the native render ad
            NativeRenderAdContext renderContext = renderListener.nativeRenderAd.renderContext;
            renderContext.getReportUtils().newCodeEvent(5, 3, 1103, renderContext.posId)
                    .send(renderContext.context);
            BDAdvanceNativeRenderListener.AdInteractionListener interactionListener =
                    renderListener.interactionListener;
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        }
        // The shown flag lives on the ClickHandler, so exposure URLs go out only on the first
        // attach, even if the view is detached and attached again.
        if (!owner.shown) {
            owner.shown = true;
            ReportManager.getInstance().reportUrls(owner.context,
                    owner.adItem.exposureUrls, owner.adItem.videoUrl);
        }
    }

    @Override
    public void onDetached() {
        // Clearing the callback first breaks the downloader's link back to this handler before the
        // handler lets go of it.
        if (owner.actionHandler != null) {
            owner.actionHandler.callback = null;
            owner.actionHandler = null;
        }
        if (owner.parent.video != null) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {
    }
}
