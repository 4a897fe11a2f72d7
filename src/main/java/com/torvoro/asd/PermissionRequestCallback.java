package com.torvoro.asd;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Used as reasonCallback in SplashActivity. It shows the explanation dialog before permissions are
 * requested.
 */
public final class PermissionRequestCallback implements ExplainReasonCallback {
    // Shows the explanation dialog for the permissions still to be requested, or continues the chain.
    // PermissionX's ExplainScope builds its DefaultDialog for them: a dialog with no permission rows
    // is dismissed and the chain continues right away; otherwise it can't be cancelled, the positive
    // button requests the permissions again, the negative one ends the chain, and its dismissal is
    // reported to the request.
    @Override
    public final void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> permissions) {
        scope.showRequestReasonDialog(permissions, "Notifications let the app remind you of your steps and rewards.", "OK", "Cancel");
    }
}
