package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.spin.ok.gp.R;

public final class ActivityGetRewardAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView overTakeAnim;

  private ActivityGetRewardAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView overTakeAnim) {
    this.rootView = rootView;
    this.overTakeAnim = overTakeAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetRewardAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetRewardAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492893, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetRewardAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.over_take_anim;
      LottieAnimationView overTakeAnim = ViewBindings.findChildViewById(rootView, id);
      if (overTakeAnim == null) {
        break missingId;
      }

      return new ActivityGetRewardAnimationBinding((ConstraintLayout) rootView, overTakeAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
