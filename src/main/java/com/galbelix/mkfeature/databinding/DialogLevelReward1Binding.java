/*
 * Binds the dialog_level_reward1 layout to typed fields: a ConstraintLayout root with four image
 * views and six text views. An inflate overload inflates the layout, adds it to a parent if asked,
 * and hands the root to bind. bind also works on a root inflated elsewhere. bind looks up the ten
 * children in a fixed order and builds the instance only when every one is found; otherwise it
 * throws, naming the first missing id.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;

public final class DialogLevelReward1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoins1;

  @NonNull
  public final TextView tvCoinsDes;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvNextLevel;

  private DialogLevelReward1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivClose,
      @NonNull TextView tvCoins, @NonNull TextView tvCoins1, @NonNull TextView tvCoinsDes,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvLevel2,
      @NonNull TextView tvNextLevel) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.tvCoins = tvCoins;
    this.tvCoins1 = tvCoins1;
    this.tvCoinsDes = tvCoinsDes;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvLevel2 = tvLevel2;
    this.tvNextLevel = tvNextLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelReward1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of the parent, and bind
    // needs the root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_level_reward1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelReward1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup. When a lookup fails and control leaves the block, id still
      // holds the id that was not found.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_1;
      TextView tvCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins1 == null) {
        break missingId;
      }

      id = R.id.tv_coins_des;
      TextView tvCoinsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDes == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      return new DialogLevelReward1Binding((ConstraintLayout) rootView, bg, iv1, iv2, ivClose,
          tvCoins, tvCoins1, tvCoinsDes, tvCurrentLevel, tvLevel2, tvNextLevel);
    }
    // Example: if bg through tv_coins_1 are found but tv_coins_des is not, id holds
    // R.id.tv_coins_des. The message then ends with its full resource name in the form
    // package:id/tv_coins_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
