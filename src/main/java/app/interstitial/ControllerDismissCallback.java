package app.interstitial;

/**
 * The interstitial dialog's dismiss callback: leads DialogDismissListener and InterstitialJsBridge
 * back to the controller that showed the dialog.
 */
public final class ControllerDismissCallback implements InteractionDialogHolder.DismissCallback {
    public final InterstitialController controller;

    public ControllerDismissCallback(InterstitialController controller) {
        this.controller = controller;
    }
}
