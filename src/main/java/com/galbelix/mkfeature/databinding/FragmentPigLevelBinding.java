/*
 * Binds the fragment_pig_level layout, a ConstraintLayout holding a Lottie animation view and two
 * text views, to typed fields. inflate inflates the layout, optionally adds it to a given parent,
 * and passes the root to bind. bind requires all three children and otherwise throws with the
 * missing id's name.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galbelix.mkfeature.R;

public final class FragmentPigLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottiePig;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLevel;

  private FragmentPigLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottiePig, @NonNull TextView tvCountDown,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.lottiePig = lottiePig;
    this.tvCountDown = tvCountDown;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPigLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPigLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_pig_level, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPigLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run lottie_pig, tv_count_down, tv_level. If the first two are missing, the error
      // names lottie_pig, because the block is left at the first failure.
      id = R.id.lottie_pig;
      LottieAnimationView lottiePig = ViewBindings.findChildViewById(rootView, id);
      if (lottiePig == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new FragmentPigLevelBinding((ConstraintLayout) rootView, lottiePig, tvCountDown,
          tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
