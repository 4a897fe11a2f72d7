/*
 * Holds typed references to the views of the activity_slot_machine layout so callers reach them
 * without repeated ID lookups. Both inflate overloads end in bind, or a caller can pass an already
 * inflated root to bind directly. bind looks up each of the thirteen child views by ID, stops at
 * the first one that is absent, and otherwise hands all of them, with the root, to the private
 * constructor. Every reference is final and set once, so a binding keeps pointing at the views it
 * was built from.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.slotMachine.view.SlotMachineView;
import com.robinhood.ticker.TickerView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivitySlotMachineBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot. It is typed
     * ConstraintLayout because bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnStart;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivAddTimes;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIconCoins;

    @NonNull
    public final ImageView ivSlotBg;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llCoins;

    @NonNull
    public final SlotMachineView slotMachineView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TickerView tvCoins;

    @NonNull
    public final TextView tvTodayRemainingTimes;

    /**
     * Only stores references. bind has already rejected every null lookup before calling this, so
     * no checks are repeated here.
     */
    private ActivitySlotMachineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnStart, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull ImageView ivAddTimes, @NonNull ImageView ivBack,
            @NonNull ImageView ivIconCoins, @NonNull ImageView ivSlotBg, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llCoins, @NonNull SlotMachineView slotMachineView,
            @NonNull TextView tv1, @NonNull TickerView tvCoins,
            @NonNull TextView tvTodayRemainingTimes) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivAddTimes = ivAddTimes;
        this.ivBack = ivBack;
        this.ivIconCoins = ivIconCoins;
        this.ivSlotBg = ivSlotBg;
        this.ivTitle = ivTitle;
        this.llCoins = llCoins;
        this.slotMachineView = slotMachineView;
        this.tv1 = tv1;
        this.tvCoins = tvCoins;
        this.tvTodayRemainingTimes = tvTodayRemainingTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a view with no parent: it passes null and false, so nothing is attached and no
     * parent is used for layout params.
     */
    @NonNull
    public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so the returned view is
        // the layout's own root rather than parent. parent is still passed so the inflater can
        // build layout params that suit it.
        View root = inflater.inflate(R.layout.activity_slot_machine, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySlotMachineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message then names.
        int id;
        // Each step sets id before its lookup and leaves the block on a null result. Because the
        // order is fixed, only the first missing view is reported: if iv_2 and iv_3 are both
        // absent, id stops at R.id.iv_2.
        missingId: {
            id = R.id.btn_start;
            ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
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

            id = R.id.iv_add_times;
            ImageView ivAddTimes = ViewBindings.findChildViewById(rootView, id);
            if (ivAddTimes == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_icon_coins;
            ImageView ivIconCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivIconCoins == null) {
                break missingId;
            }

            id = R.id.iv_slot_bg;
            ImageView ivSlotBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSlotBg == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_coins;
            LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
            if (llCoins == null) {
                break missingId;
            }

            id = R.id.slotMachineView;
            SlotMachineView slotMachineView = ViewBindings.findChildViewById(rootView, id);
            if (slotMachineView == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            TickerView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_today_remaining_times;
            TextView tvTodayRemainingTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayRemainingTimes == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivitySlotMachineBinding((ConstraintLayout) rootView, btnStart, iv2, iv3,
                    ivAddTimes, ivBack, ivIconCoins, ivSlotBg, ivTitle, llCoins, slotMachineView,
                    tv1, tvCoins, tvTodayRemainingTimes);
        }
        // Converts the numeric ID to its resource name so the message is readable. Throwing here,
        // rather than returning null, keeps the @NonNull promise on bind's result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
