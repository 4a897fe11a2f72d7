package com.torvoro.asd;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import callback.PermissionCallback;

import app.ui.click.ClickDispatcher;

import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;

import j7.b;

import java.util.ArrayList;
import java.util.List;

import prompt.PermissionDialog;

import request.DismissListener;
import request.PermissionTask;
import request.PositiveClickListener;

import app.quatetor.QuateTorStyleResolver;

/**
 * Used as reasonCallback in SplashActivity. It shows the explanation dialog before permissions are
 * requested.
 */
public final class PermissionRequestCallback implements PermissionCallback {
    // Shows the explanation dialog for the permissions still to be requested, or continues the chain.
    @Override
    public final void onRequestResult(@NonNull QuateTorStyleResolver resolver, @NonNull ArrayList permissions) {
        PermissionTask task = (PermissionTask) resolver.context;
        b chainTask = (b) resolver.style;
        PermissionDialog dialog =
                new PermissionDialog(task.getContext(), permissions, task.permissionTitle, task.permissionMessage);
        // Marked as requesting before deciding whether a dialog is needed.
        task.isRequesting = true;
        List<String> permissionsToRequest = dialog.permissionsToRequest;
        if (!permissionsToRequest.isEmpty()) {
            task.dialog = dialog;
            dialog.show();
            PermissionxDefaultDialogLayoutBinding binding = dialog.binding;
            boolean layoutEmpty;
            if (binding.permissionsLayout.getChildCount() == 0) {
                layoutEmpty = true;
            } else {
                layoutEmpty = false;
            }

            // A dialog with no permission rows is dismissed, and the chain continues right away.
            if (layoutEmpty) {
                dialog.dismiss();
                chainTask.a();
            }

            View positiveButton = dialog.getPositiveButton();
            View negativeButton = dialog.getNegativeButton();
            // The user must press one of the dialog buttons to continue.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            positiveButton.setClickable(true);
            positiveButton.setOnClickListener(new PositiveClickListener(dialog, chainTask, permissionsToRequest, task));
            // The dialog may have no negative button.
            if (negativeButton != null) {
                negativeButton.setClickable(true);
                negativeButton.setOnClickListener(new ClickDispatcher(dialog, chainTask, 2));
            }

            Dialog taskDialog = task.dialog;
            if (taskDialog != null) {
                // task.dialog is the dialog assigned above, so its dismissal is reported to the
                // task.
                taskDialog.setOnDismissListener(new DismissListener(task));
            }
        } else {
            // Nothing is left to request, so the chain continues without a dialog.
            chainTask.a();
        }
    }
}
