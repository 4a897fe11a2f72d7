/*
 * Maps the dialog_level_golden_pig_layout views to typed fields: eleven child views under a
 * ConstraintLayout root. A caller either inflates the layout, which then calls bind, or calls bind
 * on an existing root. bind looks up each child ID in a fixed order and throws, naming the first
 * missing ID, so every field of a returned binding refers to a real view.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;

/**
 * Instances are built only by bind, through the private constructor. getRoot returns the view to
 * install as the dialog's content.
 */
public final class DialogLevelGoldenPigLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    /**
     * Must be a CardView, or the lookup assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final CardView cardBg;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvCountDown;

    /**
     * Stores the references bind found. No argument can be null, because bind breaks out before
     * reaching the constructor on any failed lookup.
     */
    private DialogLevelGoldenPigLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bg, @NonNull CardView cardBg, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
            @NonNull ImageView iv5, @NonNull ImageView ivClose, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvCountDown) {
        this.rootView = rootView;
        this.bg = bg;
        this.cardBg = cardBg;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivClose = ivClose;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCountDown = tvCountDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLevelGoldenPigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLevelGoldenPigLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. parent, if given,
        // only supplies layout params until it is added below.
        View root = inflater.inflate(R.layout.dialog_level_golden_pig_layout, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLevelGoldenPigLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still names the lookup that
        // failed for the error message.
        int id;
        missingId: {
            // Lookups run in a fixed order and the first miss ends the search. If iv_4 and iv_5
            // are both absent, the error names iv_4 and iv_5 is never checked.
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.card_bg;
            CardView cardBg = ViewBindings.findChildViewById(rootView, id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            // Reached only after all eleven children are found. The root is cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            return new DialogLevelGoldenPigLayoutBinding((ConstraintLayout) rootView, bg, cardBg,
                    iv1, iv2, iv3, iv4, iv5, ivClose, tv1, tv2, tvCountDown);
        }
        // Resolves the failing numeric ID to its resource name, then throws instead of returning
        // null, which keeps bind's @NonNull result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
