package notice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Announcement dialog that com.galbelix.mkfeature.base.BaseActivity shows on each onCreate while a
 * notice is set. With options.showOnLaunch off, a notice is shown once; with it on, at every
 * launch of a screen.
 */
public final class NoticeDialog {

    /** The announcement; none is set, so no notice shows, until someone sets one. */
    public static String message;

    public static final class Options {
        public boolean showOnLaunch = true;
    }

    public final Options options = new Options();
    private final Activity activity;

    public NoticeDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean isNoticeEnabled() {
        return !TextUtils.isEmpty(message);
    }

    public void show() {
        String text = message;
        if (TextUtils.isEmpty(text) || activity.isFinishing()) {
            return;
        }
        SharedPreferences seen = activity.getSharedPreferences("notice_dialog", Context.MODE_PRIVATE);
        if (!options.showOnLaunch && text.equals(seen.getString("shown", null))) {
            return;
        }
        seen.edit().putString("shown", text).apply();
        new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
