/*
 * inflate hands the inflated fragment_in_progress root to bind. bind does no id lookup and wraps
 * that single view twice, as root and as rvPro.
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

/**
 * Holds the views of fragment_in_progress. The root is the RecyclerView itself, so rvPro and
 * getRoot() return the same object.
 */
public final class FragmentInProgressBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvPro;

    private FragmentInProgressBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPro) {
        this.rootView = rootView;
        this.rvPro = rvPro;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the root is inflated unattached and added by hand;
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.fragment_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInProgressBinding bind(@NonNull View rootView) {
        // The explicit check raises a NullPointerException named "rootView" before the cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView throws ClassCastException here, since there is no
        // child to search for.
        RecyclerView rvPro = (RecyclerView) rootView;
        return new FragmentInProgressBinding((RecyclerView) rootView, rvPro);
    }
}
