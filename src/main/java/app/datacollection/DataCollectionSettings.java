/*
 * Works out at construction whether data collection starts enabled for the given key. A value
 * already saved in the private preferences file wins. Otherwise the app manifest's meta-data entry
 * of the same name is read. True is used when the package manager, the application info, the
 * meta-data or the entry is absent, or when the package is not found. Later changes to the saved
 * value are not picked up, because dataCollectionEnabled is read only once, here.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.events.EventPublisher;

public final class DataCollectionSettings {

    public final Context context;
    public boolean dataCollectionEnabled;
    public final EventPublisher callback;

    public DataCollectionSettings(Context context, String persistenceKey, EventPublisher callback) {
        Context storageContext;
        // From API 24 the preferences are kept in device-protected storage, so they can be read
        // before the user first unlocks the device.
        if (Build.VERSION.SDK_INT >= 24) {
            storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        } else {
            storageContext = context;
        }
        this.context = storageContext;
        // The file name is the fixed prefix plus persistenceKey, so each key gets its own
        // preferences file and its own stored flag.
        SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.callback = callback;
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            this.dataCollectionEnabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            boolean enabled;
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                boolean isEnabled = true;
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it the returned metaData
                    // would be null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            isEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
                enabled = isEnabled;
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package name falls back to enabled, the same as a missing manifest
                // entry.
                enabled = true;
            }
            this.dataCollectionEnabled = enabled;
        }
    }
}
