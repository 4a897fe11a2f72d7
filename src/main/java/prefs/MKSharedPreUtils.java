package prefs;

import android.content.Context;

/** The app-private copy of the user id that AppUtils.getUid reads first. */
public final class MKSharedPreUtils {
    private MKSharedPreUtils() {
    }

    public static void saveUid(Context context, String uid) {
        context.getSharedPreferences("update_app_config.xml", Context.MODE_PRIVATE)
                .edit().putString("app_u_id", uid).apply();
    }
}
