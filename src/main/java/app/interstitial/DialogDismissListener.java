/*
 * Runs cleanup when the interstitial dialog is dismissed: it closes the ad's web view, tells the
 * ad listener the ad was closed, and detaches the controller's downloader.
 */
package app.interstitial;

import android.content.DialogInterface;

import com.dorvanor.sdk.BDAdvanceInteractionListener;

import ad.bxm.InteractionAdCallback;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final InteractionDialogHolder dialogHolder;

    public DialogDismissListener(InteractionDialogHolder interstitialDialog) {
        this.dialogHolder = interstitialDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.dialogHolder.adView != null) {
            this.dialogHolder.adView.closeWebView();
        }
        if (this.dialogHolder.dismissCallback != null) {
            InterstitialController corController = ((ControllerDismissCallback) this.dialogHolder.dismissCallback).controller;
            if (corController.dismissCallback != null) {
                BDAdvanceInteractionListener listener = ((InteractionAdCallback) corController.dismissCallback).context.interactionAd.listener;
                if (listener != null) {
                    listener.onAdClose();
                }
            }
            // Clearing the callback stops later download events from reaching this ad's listener,
            // and dropping the reference makes the next startDownloadTask build a fresh
            // downloader.
            if (corController.downloader != null) {
                corController.downloader.callback = null;
                corController.downloader = null;
            }
        }
    }
}
