/*
 * Holds the views of the fragment_me layout as typed fields so callers reach them without their
 * own lookups. Both inflate overloads build the layout and hand its root to bind. bind finds all
 * thirteen child views by id and only then calls the private constructor, so a binding exists only
 * when every view was found. getRoot returns the ConstraintLayout the layout is rooted at.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

/**
 * Binding for fragment_me. The me tab (fragment/MeFragment).
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the one view the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMe;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout linCash;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final FrameLayout meOkSpin;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDrawCoin;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that bind, after all its checks, is the only way to build an instance.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMe,
      @NonNull ConstraintLayout clTop,
      @NonNull LinearLayout linCash,
      @NonNull LinearLayout linCoin,
      @NonNull FrameLayout meOkSpin,
      @NonNull TextView tvCash,
      @NonNull TextView tvCoin,
      @NonNull TextView tvDrawCoin,
      @NonNull TextView tvFeedback,
      @NonNull TextView tvGoals,
      @NonNull TextView tvPrivacy,
      @NonNull TextView tvTerm,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adMe = adMe;
    this.clTop = clTop;
    this.linCash = linCash;
    this.linCoin = linCoin;
    this.meOkSpin = meOkSpin;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvDrawCoin = tvDrawCoin;
    this.tvFeedback = tvFeedback;
    this.tvGoals = tvGoals;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's LayoutParams from, so the root's
    // layout_* attributes are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root below itself; passing the parent still
    // lets the inflater size the root's LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is required; the exception names the first one missing.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block past the return and lands on the throw below; the checks run in
    // field order and the first missing view stops them.
    missingId: {
      id = R.id.adMe;
      RelativeLayout adMe = ViewBindings.findChildViewById(rootView, id);
      if (adMe == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.linCash;
      LinearLayout linCash = ViewBindings.findChildViewById(rootView, id);
      if (linCash == null) {
        break missingId;
      }

      id = R.id.linCoin;
      LinearLayout linCoin = ViewBindings.findChildViewById(rootView, id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.meOkSpin;
      FrameLayout meOkSpin = ViewBindings.findChildViewById(rootView, id);
      if (meOkSpin == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDrawCoin;
      TextView tvDrawCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCoin == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMeBinding((ConstraintLayout) rootView, adMe, clTop, linCash, linCoin, meOkSpin, tvCash, tvCoin, tvDrawCoin, tvFeedback, tvGoals, tvPrivacy, tvTerm, tvVersion);
    }
    // Turns the int id into its full resource name, e.g. a missing tvGoals gives a name ending in
    // id/tvGoals.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
