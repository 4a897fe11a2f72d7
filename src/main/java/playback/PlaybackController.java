package playback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The prompt over a rewarded video that the user wants to leave before it ends: "Continue"
 * goes on playing, "Close" ends the video; each button's callback (PlaybackCallback) closes the
 * prompt itself.
 */
public final class PlaybackController {
    public final Activity activity;
    public AlertDialog dialog;

    public PlaybackController(Activity activity) {
        this.activity = activity;
    }

    public void show(final PlaybackCallback onContinue, final PlaybackCallback onClose) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("Watch the whole video to get the reward.")
                .setCancelable(false)
                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onContinue.onClick();
                    }
                })
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onClose.onClick();
                    }
                })
                .show();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface PlaybackCallback {
        void onClick();
    }
}
