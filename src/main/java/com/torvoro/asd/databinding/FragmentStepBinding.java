/*
 * Binds the views of the fragment_step layout, whose root is a NestedScrollView, into one object
 * of typed, non-null fields. Callers either call inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a view they already hold. bind looks each required id up
 * beneath the root in a fixed order. As soon as one is absent it stops and throws a
 * NullPointerException naming that id; only when all are found does it call the private
 * constructor. An instance only keeps these references, so getRoot returns the same root view on
 * every call.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoro.asd.R;
import com.torvoro.asd.widget.ArcSeekBar;

/**
 * Holds one reference per id'd view plus the root; every field is final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentStepBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout adStep;

  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final ImageView imgCoins;

  @NonNull
  public final ImageView imgGoals;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgWhite;

  @NonNull
  public final LottieAnimationView laAnimationCoin;

  @NonNull
  public final LottieAnimationView laGetCoin;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linStepContent;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout relCalories;

  @NonNull
  public final RelativeLayout relDistance;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final FrameLayout stepOkSpin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvGoalsSteps;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtSize;

  /**
   * Declared as plain View, so any kind of view under R.id.viewBg satisfies the lookup in bind.
   */
  @NonNull
  public final View viewBg;

  private FragmentStepBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout adStep,
      @NonNull ArcSeekBar arcSeekBar, @NonNull ImageView imgCoins, @NonNull ImageView imgGoals,
      @NonNull ImageView imgSign, @NonNull ImageView imgWhite,
      @NonNull LottieAnimationView laAnimationCoin, @NonNull LottieAnimationView laGetCoin,
      @NonNull LinearLayout linProgress, @NonNull LinearLayout linStepContent,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout relCalories, @NonNull RelativeLayout relDistance,
      @NonNull RecyclerView rvProgress, @NonNull FrameLayout stepOkSpin, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCalories, @NonNull TextView tvDistance, @NonNull TextView tvGetCoin,
      @NonNull TextView tvGoalsSteps, @NonNull TextView tvStep, @NonNull TextView txt1,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txtSize,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.adStep = adStep;
    this.arcSeekBar = arcSeekBar;
    this.imgCoins = imgCoins;
    this.imgGoals = imgGoals;
    this.imgSign = imgSign;
    this.imgWhite = imgWhite;
    this.laAnimationCoin = laAnimationCoin;
    this.laGetCoin = laGetCoin;
    this.linProgress = linProgress;
    this.linStepContent = linStepContent;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.relCalories = relCalories;
    this.relDistance = relDistance;
    this.rvProgress = rvProgress;
    this.stepOkSpin = stepOkSpin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvGetCoin = tvGetCoin;
    this.tvGoalsSteps = tvGoalsSteps;
    this.tvStep = tvStep;
    this.txt1 = txt1;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtSize = txtSize;
    this.viewBg = viewBg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView type, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to turn them
    // into layout params; use the three-argument form when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because with true LayoutInflater returns
    // the parent instead of the inflated root and bind would search the wrong view; passing parent
    // still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException. The root is added before bind runs, so if a view is missing the
      // exception comes after the root has already joined parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere; rootView must be a NestedScrollView or the cast in the
   * final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break id holds exactly the id that
      // failed; the checks stop at the first failure, so only one missing view is reported per
      // call.
      id = R.id.adStep;
      RelativeLayout adStep = ViewBindings.findChildViewById(rootView, id);
      if (adStep == null) {
        break missingId;
      }

      id = R.id.arcSeekBar;
      // findChildViewById is generic, so the cast to ArcSeekBar happens at this assignment; a view
      // of another type under this id throws ClassCastException here rather than the missing-view
      // error.
      ArcSeekBar arcSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar == null) {
        break missingId;
      }

      id = R.id.img_coins;
      ImageView imgCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins == null) {
        break missingId;
      }

      id = R.id.imgGoals;
      ImageView imgGoals = ViewBindings.findChildViewById(rootView, id);
      if (imgGoals == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.imgWhite;
      ImageView imgWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgWhite == null) {
        break missingId;
      }

      id = R.id.laAnimationCoin;
      LottieAnimationView laAnimationCoin = ViewBindings.findChildViewById(rootView, id);
      if (laAnimationCoin == null) {
        break missingId;
      }

      id = R.id.laGetCoin;
      LottieAnimationView laGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (laGetCoin == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.linStepContent;
      LinearLayout linStepContent = ViewBindings.findChildViewById(rootView, id);
      if (linStepContent == null) {
        break missingId;
      }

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

      id = R.id.relCalories;
      RelativeLayout relCalories = ViewBindings.findChildViewById(rootView, id);
      if (relCalories == null) {
        break missingId;
      }

      id = R.id.relDistance;
      RelativeLayout relDistance = ViewBindings.findChildViewById(rootView, id);
      if (relDistance == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.stepOkSpin;
      FrameLayout stepOkSpin = ViewBindings.findChildViewById(rootView, id);
      if (stepOkSpin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGetCoin;
      TextView tvGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tvGoalsSteps;
      TextView tvGoalsSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsSteps == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The arguments must follow the
      // constructor's parameter order; many share a type, so swapping tv1 and tv2 would still
      // compile but bind each field to the other's view.
      return new FragmentStepBinding((NestedScrollView) rootView, adStep, arcSeekBar, imgCoins,
          imgGoals, imgSign, imgWhite, laAnimationCoin, laGetCoin, linProgress, linStepContent,
          rel1, rel2, rel3, relCalories, relDistance, rvProgress, stepOkSpin, tv1, tv2, tv3, tv4,
          tvCalories, tvDistance, tvGetCoin, tvGoalsSteps, tvStep, txt1, txt5, txt6, txtSize,
          viewBg);
    }
    // getResourceName gives the name in package:type/entry form; e.g. if only tv2 is absent, every
    // check through tv1 passes, id is R.id.tv2 at the break, and the message ends in
    // <package>:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
