/*
 * Fragment that forwards activity results and permission results to an optional ResultCallback.
 * Its lifecycle overrides only call super. If no callback is set when a result arrives, the result
 * is dropped.
 */
package app.ad.callback;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class PermissionResultFragment extends Fragment {
    public ResultCallback callback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reading the field into a local once keeps the null check and the call on the same
        // reference, even if the field is cleared in between.
        ResultCallback listener = this.callback;
        if (listener != null) {
            listener.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultCallback listener = this.callback;
        if (listener != null) {
            // Only the request code and grant results are passed on; the permission names are
            // dropped.
            listener.handlePermissionResult(requestCode, grantResults);
        }
    }

}
