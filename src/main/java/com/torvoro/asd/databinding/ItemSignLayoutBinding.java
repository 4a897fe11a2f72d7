/*
 * Binds item_sign_layout, a ConstraintLayout root holding one ImageView and two TextViews:
 * imgSign, txtMoney and txtTitle. Both inflate overloads end in bind, which finds the three views
 * by id in that order and calls the private constructor only when none is missing. The resulting
 * object only holds the references, and getRoot returns the root for the caller to attach or
 * display.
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

public final class ItemSignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtTitle;

  private ItemSignLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSign,
      @NonNull TextView txtMoney, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSign = imgSign;
    this.txtMoney = txtMoney;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the manual addView below is the sole attach step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run img_sign, txt_money, txt_title, and the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSignLayoutBinding((ConstraintLayout) rootView, imgSign, txtMoney, txtTitle);
    }
    // Example: if only txt_title is absent, id is R.id.txt_title and the message ends with
    // <package>:id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
