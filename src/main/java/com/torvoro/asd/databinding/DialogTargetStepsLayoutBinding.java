/*
 * Gives typed access to the RecyclerView, title and two text views in dialog_target_steps_layout.
 * The inflate overloads build that layout and pass its root to bind. bind looks up the four
 * required children in a fixed order and either builds the holder or throws, naming the first id
 * it cannot find.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogTargetStepsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvDialog;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtOk;

    @NonNull
    public final TextView txtTitle;

    private DialogTargetStepsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvDialog, @NonNull TextView txtCancel, @NonNull TextView txtOk,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.rvDialog = rvDialog;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTargetStepsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root keeps no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTargetStepsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Calling with attachToParent true and a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_target_steps_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTargetStepsLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A lookup miss breaks out with id still set to the view that failed, so only the first
        // missing id is reported. If rv_dialog and txt_cancel exist but txt_ok does not, the error
        // names txt_ok.
        missingId: {
            id = R.id.rv_dialog;
            RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
            if (rvDialog == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_ok;
            TextView txtOk = ViewBindings.findChildViewById(rootView, id);
            if (txtOk == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogTargetStepsLayoutBinding((ConstraintLayout) rootView, rvDialog,
                    txtCancel, txtOk, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
