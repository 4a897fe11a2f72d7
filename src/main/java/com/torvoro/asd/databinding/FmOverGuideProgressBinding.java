/*
 * Binds the fm_over_guide_progress layout, giving typed access to an image view, two text views
 * and three plain views. The inflate overloads build the tree and call bind. bind finds the six
 * child views by id in a fixed order and throws, naming the first one missing. If all are present,
 * it stores them in final fields. The root layout is stored twice, as rootView and as
 * overParentLayout, so both fields point at the same object.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class FmOverGuideProgressBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same instance that bind also stores in overParentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, like the complete and undone fields. Only View members such as
     * visibility and layout params are reachable without a cast.
     */
    @NonNull
    public final View overGuideProgressAll;

    @NonNull
    public final View overGuideProgressComplete;

    @NonNull
    public final AppCompatImageView overGuideProgressIcon;

    @NonNull
    public final AppCompatTextView overGuideProgressText;

    @NonNull
    public final AppCompatTextView overGuideProgressTitle;

    @NonNull
    public final View overGuideProgressUndone;

    /**
     * Never looked up by id. bind fills it with the root itself, so changes made through this
     * field or through getRoot affect the same layout.
     */
    @NonNull
    public final ConstraintLayout overParentLayout;

    private FmOverGuideProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull View overGuideProgressAll, @NonNull View overGuideProgressComplete,
            @NonNull AppCompatImageView overGuideProgressIcon,
            @NonNull AppCompatTextView overGuideProgressText,
            @NonNull AppCompatTextView overGuideProgressTitle, @NonNull View overGuideProgressUndone,
            @NonNull ConstraintLayout overParentLayout) {
        this.rootView = rootView;
        this.overGuideProgressAll = overGuideProgressAll;
        this.overGuideProgressComplete = overGuideProgressComplete;
        this.overGuideProgressIcon = overGuideProgressIcon;
        this.overGuideProgressText = overGuideProgressText;
        this.overGuideProgressTitle = overGuideProgressTitle;
        this.overGuideProgressUndone = overGuideProgressUndone;
        this.overParentLayout = overParentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmOverGuideProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmOverGuideProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params. When attachToParent is true, the addView
        // below needs a non-null parent or it throws.
        View root = inflater.inflate(R.layout.fm_over_guide_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmOverGuideProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it naming the first view not found. If
        // the icon is missing, the message names over_guide_progress_icon and the text, title and
        // undone views are never searched.
        missingId: {
            id = R.id.over_guide_progress_all;
            View overGuideProgressAll = ViewBindings.findChildViewById(rootView, id);
            if (overGuideProgressAll == null) {
                break missingId;
            }

            id = R.id.over_guide_progress_complete;
            View overGuideProgressComplete = ViewBindings.findChildViewById(rootView, id);
            if (overGuideProgressComplete == null) {
                break missingId;
            }

            id = R.id.over_guide_progress_icon;
            AppCompatImageView overGuideProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (overGuideProgressIcon == null) {
                break missingId;
            }

            id = R.id.over_guide_progress_text;
            AppCompatTextView overGuideProgressText = ViewBindings.findChildViewById(rootView, id);
            if (overGuideProgressText == null) {
                break missingId;
            }

            id = R.id.over_guide_progress_title;
            AppCompatTextView overGuideProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (overGuideProgressTitle == null) {
                break missingId;
            }

            id = R.id.over_guide_progress_undone;
            View overGuideProgressUndone = ViewBindings.findChildViewById(rootView, id);
            if (overGuideProgressUndone == null) {
                break missingId;
            }

            // Uses the root, not a child, so no lookup or missing-id check covers this field. A
            // root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout overParentLayout = (ConstraintLayout) rootView;

            return new FmOverGuideProgressBinding((ConstraintLayout) rootView,
                    overGuideProgressAll, overGuideProgressComplete, overGuideProgressIcon,
                    overGuideProgressText, overGuideProgressTitle, overGuideProgressUndone,
                    overParentLayout);
        }
        // Reached only through a break from the block above. The resource name turns the numeric
        // id into a readable package:type/name string for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
