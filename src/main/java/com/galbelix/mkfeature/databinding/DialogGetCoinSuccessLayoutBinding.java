/*
 * Gives typed access to the five child views and the ConstraintLayout root of
 * dialog_get_coin_success_layout. The inflate overloads create the layout and pass it to bind.
 * bind checks every child ID in order and throws on the first one it cannot find, so a returned
 * binding always has all fields set.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;

/**
 * Only bind can create an instance, because the constructor is private.
 */
public final class DialogGetCoinSuccessLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bg1;

    @NonNull
    public final ImageView iv2;

    /**
     * Declared as AppCompatTextView, which is narrower than the TextView fields, so the view with
     * this ID must be an AppCompatTextView or a subclass of it.
     */
    @NonNull
    public final AppCompatTextView overGetMoreClose;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvOk;

    private DialogGetCoinSuccessLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
            @NonNull ImageView iv2, @NonNull AppCompatTextView overGetMoreClose,
            @NonNull TextView tv1, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.iv2 = iv2;
        this.overGetMoreClose = overGetMoreClose;
        this.tv1 = tv1;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetCoinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetCoinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and parent is used only for layout params.
        // Attaching is done separately below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_get_coin_success_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetCoinSuccessLayoutBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the failing ID survives the break. If tv_ok alone is
        // missing, id ends as R.id.tv_ok.
        int id;
        missingId: {
            id = R.id.bg_1;
            View bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.over_get_more_close;
            AppCompatTextView overGetMoreClose = ViewBindings.findChildViewById(rootView, id);
            if (overGetMoreClose == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Runs only when all five lookups found a view. The root must be a ConstraintLayout,
            // or the cast throws.
            return new DialogGetCoinSuccessLayoutBinding((ConstraintLayout) rootView, bg1, iv2,
                    overGetMoreClose, tv1, tvOk);
        }
        // The numeric ID is resolved to its resource name for the exception, so a missing view
        // yields an exception rather than a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
