package app.ad.callback;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Receives the results that PermissionResultFragment forwards (the ad layout that attached it:
 * com.dorvanor.sdk.ad.BaseAdLayout).
 */
public interface ResultCallback {
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void handlePermissionResult(int requestCode, @NonNull int[] grantResults);
}
