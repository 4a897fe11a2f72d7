/*
 * Binds the dialog_get_coin_layout views to typed fields: thirteen child views plus the
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which finds every
 * child by ID in a fixed order. bind either returns a fully populated binding or throws, naming
 * the first ID it could not find, so a caller never receives a binding with a null field.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;
import com.robinhood.ticker.TickerView;

/**
 * The private constructor leaves bind as the only way to obtain an instance. getRoot gives the
 * view that a dialog would use as its content.
 */
public final class DialogGetCoinLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bg1 and bg2 are typed plain View, so the layout may use any view class for them without
     * breaking the lookup.
     */
    @NonNull
    public final View bg1;

    @NonNull
    public final View bg2;

    @NonNull
    public final ImageView btnGetCoins;

    @NonNull
    public final TextView btnNoThanks;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivIconCoins;

    @NonNull
    public final RelativeLayout nativeAd;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TickerView tvTickerCoins;

    /**
     * All arguments come straight from successful lookups in bind, so each is already known to be
     * non-null.
     */
    private DialogGetCoinLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
            @NonNull View bg2, @NonNull ImageView btnGetCoins, @NonNull TextView btnNoThanks,
            @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull ImageView ivIconCoins, @NonNull RelativeLayout nativeAd, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TickerView tvTickerCoins) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.btnGetCoins = btnGetCoins;
        this.btnNoThanks = btnNoThanks;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivIconCoins = ivIconCoins;
        this.nativeAd = nativeAd;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvTickerCoins = tvTickerCoins;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for callers with no parent: equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root. Attachment, if
        // requested, happens on the next lines, and the root is still bound either way.
        View root = inflater.inflate(R.layout.dialog_get_coin_layout, parent, false);
        // A null parent combined with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetCoinLayoutBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID that failed, which is what the error message
        // reports.
        int id;
        missingId: {
            id = R.id.bg_1;
            // The lookup's type comes from the assignment target. If a view with this ID exists
            // but has an unexpected class, a ClassCastException is thrown at the assignment
            // instead of a break.
            View bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bg_2;
            View bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.btn_get_coins;
            ImageView btnGetCoins = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCoins == null) {
                break missingId;
            }

            id = R.id.btn_no_thanks;
            TextView btnNoThanks = ViewBindings.findChildViewById(rootView, id);
            if (btnNoThanks == null) {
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

            id = R.id.iv_icon_coins;
            ImageView ivIconCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivIconCoins == null) {
                break missingId;
            }

            id = R.id.native_ad;
            // nativeAd must be a RelativeLayout in the layout, or the assignment cast fails.
            RelativeLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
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

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_ticker_coins;
            TickerView tvTickerCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvTickerCoins == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new DialogGetCoinLayoutBinding((ConstraintLayout) rootView, bg1, bg2,
                    btnGetCoins, btnNoThanks, iv1, iv2, iv3, ivIconCoins, nativeAd, tv1, tv2, tv3,
                    tvTickerCoins);
        }
        // For example, if only R.id.tv_2 is absent, every earlier lookup succeeds, the break
        // leaves id at R.id.tv_2, and the message carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
