/*
 * Ties the views of the dialog_target_step_coin_layout resource to typed fields, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by id, stops at the first one that is absent and
 * throws with that view's resource name. Otherwise it builds the holder, so an instance exists
 * only once all seven children were found.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogTargetStepCoinLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it was
     * given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adDialog;

    @NonNull
    public final TextView imgClose;

    @NonNull
    public final ImageView imgGet;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final LinearLayout linContent;

    @NonNull
    public final TextView txtCoinsNumber;

    @NonNull
    public final TextView txtContent;

    private DialogTargetStepCoinLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout adDialog, @NonNull TextView imgClose, @NonNull ImageView imgGet,
            @NonNull ImageView imgTitle, @NonNull LinearLayout linContent,
            @NonNull TextView txtCoinsNumber, @NonNull TextView txtContent) {
        this.rootView = rootView;
        this.adDialog = adDialog;
        this.imgClose = imgClose;
        this.imgGet = imgGet;
        this.imgTitle = imgTitle;
        this.linContent = linContent;
        this.txtCoinsNumber = txtCoinsNumber;
        this.txtContent = txtContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static DialogTargetStepCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTargetStepCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false leaves the
        // attach to the attachToParent flag below. When that flag is true, parent must not be null
        // or addView throws.
        View root = inflater.inflate(R.layout.dialog_target_step_coin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTargetStepCoinLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores the next id before its lookup, so on a miss id still names the view
        // that failed. For example, if ad_dialog is found but img_close is not, the message names
        // img_close and the later views are never searched.
        missingId: {
            id = R.id.ad_dialog;
            RelativeLayout adDialog = ViewBindings.findChildViewById(rootView, id);
            if (adDialog == null) {
                break missingId;
            }

            id = R.id.img_close;
            TextView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_get;
            ImageView imgGet = ViewBindings.findChildViewById(rootView, id);
            if (imgGet == null) {
                break missingId;
            }

            id = R.id.img_title;
            ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgTitle == null) {
                break missingId;
            }

            id = R.id.lin_content;
            LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
            if (linContent == null) {
                break missingId;
            }

            id = R.id.txt_coins_number;
            TextView txtCoinsNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtCoinsNumber == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new DialogTargetStepCoinLayoutBinding((LinearLayout) rootView, adDialog,
                    imgClose, imgGet, imgTitle, linContent, txtCoinsNumber, txtContent);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
