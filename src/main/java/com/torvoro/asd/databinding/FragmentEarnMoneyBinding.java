/*
 * Wraps the fragment_earn_money layout, whose root is itself a RecyclerView. bind therefore does
 * no child lookups and stores that same view as both rootView and rvEarn. The inflate overloads
 * build the tree and delegate to bind.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvoro.asd.R;

public final class FragmentEarnMoneyBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvEarn;

    private FragmentEarnMoneyBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvEarn) {
        this.rootView = rootView;
        this.rvEarn = rvEarn;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_earn_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarnMoneyBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so without this check a null root would be stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id is checked. A root of any other type throws ClassCastException here.
        RecyclerView rvEarn = (RecyclerView) rootView;

        return new FragmentEarnMoneyBinding((RecyclerView) rootView, rvEarn);
    }
}
