package dialog;

/** Told when a dialog is shown, dismissed or cancelled. */
public interface DialogCallback {
    void onDismiss();

    void onShow();

    void onCancel();
}
