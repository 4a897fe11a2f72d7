/*
 * Provides typed fields for the close image, the linear container and four text views of the
 * dialog_queren_account_layout layout. The inflate overloads build the tree and pass its root to
 * bind. bind finds each child by id and constructs the binding only after all six are located; a
 * missing one ends in an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogQuerenAccountLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this binding has no public field for the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRemind;

  private DialogQuerenAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linView, @NonNull TextView txtAccount,
      @NonNull TextView txtContinue, @NonNull TextView txtPrice, @NonNull TextView txtRemind) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linView = linView;
    this.txtAccount = txtAccount;
    this.txtContinue = txtContinue;
    this.txtPrice = txtPrice;
    this.txtRemind = txtRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuerenAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuerenAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; with attachToParent
    // true, parent is then added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.dialog_queren_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuerenAccountLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run img_close, lin_view, txt_account, txt_continue, txt_price, txt_remind in that
      // order; the first one that returns null sets the id reported below.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_remind;
      TextView txtRemind = ViewBindings.findChildViewById(rootView, id);
      if (txtRemind == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a root of another
      // type throws ClassCastException here rather than a missing-view error.
      return new DialogQuerenAccountLayoutBinding((ConstraintLayout) rootView, imgClose, linView,
          txtAccount, txtContinue, txtPrice, txtRemind);
    }
    // Only a break reaches this point, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
