/*
 * Gives typed access to the views of the activity_today_progress layout: a ConstraintLayout root
 * with two image views, a LinearLayout, two RecyclerViews and two text views. Inflation and
 * binding are split, so a root inflated elsewhere can also be wrapped through bind, which looks up
 * all seven children by ID and hands them to the private constructor. The binding only holds
 * references and configures none of the views.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ActivityTodayProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCoins;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final RecyclerView rvHabit;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityTodayProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgCoins,
      @NonNull LinearLayout linProgress, @NonNull RecyclerView rvHabit,
      @NonNull RecyclerView rvProgress, @NonNull TextView txtSize,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCoins = imgCoins;
    this.linProgress = linProgress;
    this.rvHabit = rvHabit;
    this.rvProgress = rvProgress;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent, if given, is used only to compute layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_today_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches the descendants of rootView but not rootView itself, so a child
      // nested inside linProgress or another container is still found; the result is assigned to
      // the declared type, so a view of another class under this ID fails with ClassCastException.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_coins;
      ImageView imgCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.rv_habit;
      RecyclerView rvHabit = ViewBindings.findChildViewById(rootView, id);
      if (rvHabit == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityTodayProgressBinding((ConstraintLayout) rootView, imgBack, imgCoins,
          linProgress, rvHabit, rvProgress, txtSize, txtTitle);
    }
    // When several views are missing, only the first in lookup order (img_back, img_coins,
    // lin_progress, rv_habit, rv_progress, txt_size, txt_title) is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
