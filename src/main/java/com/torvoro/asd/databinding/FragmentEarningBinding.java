/*
 * inflate turns fragment_earning into a view tree and passes it to bind. bind looks up the 22
 * required child views in field order and calls the private constructor only when all are found. A
 * broken layout therefore fails at bind time and never yields a binding with a null field. The
 * binding only holds references and does nothing with the views, so the earning tab sets their
 * text, images and listeners itself.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoro.asd.R;

/**
 * Binding for fragment_earning. The earning tab (fragment/EarningFragment).
 */
public final class FragmentEarningBinding implements ViewBinding {
  /**
   * This is kept apart from the public fields so getRoot can return the concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a child of the root found by its id in bind. Field names are the ids in
   * camel case with underscores dropped, as rel_1 becomes rel1.
   */
  @NonNull
  public final ConstraintLayout clFinishOnce;

  @NonNull
  public final ConstraintLayout clGetTimingCoin;

  @NonNull
  public final ConstraintLayout clWatchReward;

  @NonNull
  public final ConstraintLayout clWatchVideo;

  /**
   * earningOkSpin is found like the others, but its children are not bound here, so reaching them
   * needs findViewById on it.
   */
  @NonNull
  public final FrameLayout earningOkSpin;

  @NonNull
  public final ImageView imgFinishOnceState;

  @NonNull
  public final ImageView imgGetTimingCoinState;

  @NonNull
  public final ImageView imgWatchRewardState;

  @NonNull
  public final ImageView imgWatchVideoState;

  @NonNull
  public final LottieAnimationView laAnimationWithDraw;

  @NonNull
  public final LinearLayout linCash;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDrawCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchRewardTitle;

  @NonNull
  public final TextView tvWatchVideoTitle;

  /**
   * The constructor is private, so bind is the only way in, and every field it fills has passed
   * the null check.
   */
  private FragmentEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFinishOnce,
      @NonNull ConstraintLayout clGetTimingCoin,
      @NonNull ConstraintLayout clWatchReward,
      @NonNull ConstraintLayout clWatchVideo,
      @NonNull FrameLayout earningOkSpin,
      @NonNull ImageView imgFinishOnceState,
      @NonNull ImageView imgGetTimingCoinState,
      @NonNull ImageView imgWatchRewardState,
      @NonNull ImageView imgWatchVideoState,
      @NonNull LottieAnimationView laAnimationWithDraw,
      @NonNull LinearLayout linCash,
      @NonNull LinearLayout linCoin,
      @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3,
      @NonNull RecyclerView rvSign,
      @NonNull TextView tvCash,
      @NonNull TextView tvCoin,
      @NonNull TextView tvDrawCoin,
      @NonNull TextView tvTitle,
      @NonNull TextView tvWatchRewardTitle,
      @NonNull TextView tvWatchVideoTitle) {
    this.rootView = rootView;
    this.clFinishOnce = clFinishOnce;
    this.clGetTimingCoin = clGetTimingCoin;
    this.clWatchReward = clWatchReward;
    this.clWatchVideo = clWatchVideo;
    this.earningOkSpin = earningOkSpin;
    this.imgFinishOnceState = imgFinishOnceState;
    this.imgGetTimingCoinState = imgGetTimingCoinState;
    this.imgWatchRewardState = imgWatchRewardState;
    this.imgWatchVideoState = imgWatchVideoState;
    this.laAnimationWithDraw = laAnimationWithDraw;
    this.linCash = linCash;
    this.linCoin = linCoin;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rvSign = rvSign;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvDrawCoin = tvDrawCoin;
    this.tvTitle = tvTitle;
    this.tvWatchRewardTitle = tvWatchRewardTitle;
    this.tvWatchVideoTitle = tvWatchVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the root itself rather than the
    // parent. Attaching is done by hand below, while a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_earning, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is required; the exception names the first one missing.
   */
  @NonNull
  public static FragmentEarningBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break leaves this block and skips the return. The block's last statement returns, so
    // the code after it runs only after a break.
    missingId: {
      id = R.id.clFinishOnce;
      // findChildViewById searches below rootView. A found view of another type than
      // ConstraintLayout makes this assignment throw ClassCastException instead of reaching the
      // missing-id path.
      ConstraintLayout clFinishOnce = ViewBindings.findChildViewById(rootView, id);
      if (clFinishOnce == null) {
        break missingId;
      }

      id = R.id.clGetTimingCoin;
      ConstraintLayout clGetTimingCoin = ViewBindings.findChildViewById(rootView, id);
      if (clGetTimingCoin == null) {
        break missingId;
      }

      id = R.id.clWatchReward;
      ConstraintLayout clWatchReward = ViewBindings.findChildViewById(rootView, id);
      if (clWatchReward == null) {
        break missingId;
      }

      id = R.id.clWatchVideo;
      ConstraintLayout clWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (clWatchVideo == null) {
        break missingId;
      }

      id = R.id.earningOkSpin;
      FrameLayout earningOkSpin = ViewBindings.findChildViewById(rootView, id);
      if (earningOkSpin == null) {
        break missingId;
      }

      id = R.id.imgFinishOnceState;
      ImageView imgFinishOnceState = ViewBindings.findChildViewById(rootView, id);
      if (imgFinishOnceState == null) {
        break missingId;
      }

      id = R.id.imgGetTimingCoinState;
      ImageView imgGetTimingCoinState = ViewBindings.findChildViewById(rootView, id);
      if (imgGetTimingCoinState == null) {
        break missingId;
      }

      id = R.id.imgWatchRewardState;
      ImageView imgWatchRewardState = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchRewardState == null) {
        break missingId;
      }

      id = R.id.imgWatchVideoState;
      ImageView imgWatchVideoState = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchVideoState == null) {
        break missingId;
      }

      id = R.id.laAnimationWithDraw;
      LottieAnimationView laAnimationWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (laAnimationWithDraw == null) {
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

      // The XML id keeps its underscore (rel_1) while the field and the local drop it.
      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rvSign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchRewardTitle;
      TextView tvWatchRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchRewardTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 22 views were found.
      id = R.id.tvWatchVideoTitle;
      TextView tvWatchVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentEarningBinding((ConstraintLayout) rootView, clFinishOnce, clGetTimingCoin, clWatchReward, clWatchVideo, earningOkSpin, imgFinishOnceState, imgGetTimingCoinState, imgWatchRewardState, imgWatchVideoState, laAnimationWithDraw, linCash, linCoin, rel1, rel2, rel3, rvSign, tvCash, tvCoin, tvDrawCoin, tvTitle, tvWatchRewardTitle, tvWatchVideoTitle);
    }
    // getResourceName gives the package-qualified name, so a missing rel_2 yields a message ending
    // in id/rel_2. Only the first missing id in field order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException although nothing was dereferenced, so callers
    // handling missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
