/*
 * Stores the app user id under app_u_id in a private preferences file.
 */
package update;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUpdater {

    public static void saveAppUserId(Context context, String user_id) {
        SharedPreferences oSerialized = context.getSharedPreferences(
                "update_app_config.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = oSerialized.edit();
        // apply updates memory at once and writes to disk in the background.
        editor.putString("app_u_id", user_id).apply();
    }
}
