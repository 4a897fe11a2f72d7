package permission;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.ad.callback.ResultCallback;

/**
 * A ResultCallback that ignores every result (BaseAdLayout's default callback); subclasses
 * override what they need.
 */
public abstract class SimpleAdCallback implements ResultCallback {
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handlePermissionResult(int requestCode, @NonNull int[] grantResults) {
    }
}
