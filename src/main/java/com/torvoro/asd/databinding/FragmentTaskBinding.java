/*
 * Binds the fragment_task layout, rooted at a ConstraintLayout, to a TabLayout, a ViewPager, three
 * TextViews and one plain View. inflate creates the root and passes it to bind. bind looks the six
 * ids up in order, throws a NullPointerException naming the first one that is absent, and
 * otherwise builds the instance through the private constructor.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvoro.asd.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabTask;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vpTask;

  private FragmentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabTask,
      @NonNull TextView tvCash, @NonNull TextView tvCoin, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ViewPager vpTask) {
    this.rootView = rootView;
    this.tabTask = tabTask;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vpTask = vpTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent still
    // supplies the root's layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null stops the remaining lookups; e.g. with only vp_task missing, all five
      // earlier checks pass and id is left as R.id.vp_task for the error message.
      id = R.id.tab_task;
      TabLayout tabTask = ViewBindings.findChildViewById(rootView, id);
      if (tabTask == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_task;
      ViewPager vpTask = ViewBindings.findChildViewById(rootView, id);
      if (vpTask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even though every child was found.
      return new FragmentTaskBinding((ConstraintLayout) rootView, tabTask, tvCash, tvCoin, tvTitle,
          view, vpTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
