/*
 * Binds item_two_layout, whose ConstraintLayout root holds an ImageView and three TextViews
 * (txtName, txtState, txtTime). inflate builds the tree, optionally attaches it and hands it to
 * bind. bind resolves each child by id in a fixed order and calls the private constructor only
 * after all four are found, so every public field is non-null. getRoot returns the same root the
 * lookups ran against.
 */
package com.torvoro.asd.databinding;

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

import com.torvoro.asd.R;

public final class ItemTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoinIcon;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  private ItemTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoinIcon, @NonNull TextView txtName, @NonNull TextView txtState,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgCoinIcon = imgCoinIcon;
    this.txtName = txtName;
    this.txtState = txtState;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams for the
    // root while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.item_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is img_coin_icon, txt_name, txt_state, txt_time. Each step records id before its
    // lookup, so a break leaves the failing id behind.
    missingId: {
      id = R.id.img_coin_icon;
      ImageView imgCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinIcon == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemTwoLayoutBinding((ConstraintLayout) rootView, imgCoinIcon, txtName, txtState,
          txtTime);
    }
    // Example: if img_coin_icon and txt_name are present but txt_state is missing, id is
    // R.id.txt_state and getResourceName renders it as <package>:id/txt_state for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
