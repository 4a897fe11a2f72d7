/*
 * Wraps the item_paypal_layout resource: a ConstraintLayout root holding a nested
 * ConstraintLayout, an ImageView, a ProgressBar and five TextViews, each exposed as a final field.
 * Both inflate overloads end in bind. bind looks up every child by id and calls the private
 * constructor only after all of them are found, so a built instance never holds a null view.
 * getRoot hands the root back for the caller to place in a list or screen.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ItemPaypalLayoutBinding implements ViewBinding {
  /**
   * The root of the tree; bind casts the incoming view to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView txtCashOut;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtNumber1;

  @NonNull
  public final TextView txtNumber2;

  @NonNull
  public final TextView txtState;

  private ItemPaypalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ImageView img1, @NonNull ProgressBar pb,
      @NonNull TextView txtCashOut, @NonNull TextView txtNumber, @NonNull TextView txtNumber1,
      @NonNull TextView txtNumber2, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.img1 = img1;
    this.pb = pb;
    this.txtCashOut = txtCashOut;
    this.txtNumber = txtNumber;
    this.txtNumber1 = txtNumber1;
    this.txtNumber2 = txtNumber2;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaypalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaypalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is left false here and done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_paypal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaypalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, and a null result breaks out of this block. As a
    // result, id names the first missing view in the order cl_1, img_1, pb, txt_cash_out,
    // txt_number, txt_number_1, txt_number_2, txt_state.
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.txt_cash_out;
      TextView txtCashOut = ViewBindings.findChildViewById(rootView, id);
      if (txtCashOut == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_number_1;
      TextView txtNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber1 == null) {
        break missingId;
      }

      id = R.id.txt_number_2;
      TextView txtNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber2 == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      return new ItemPaypalLayoutBinding((ConstraintLayout) rootView, cl1, img1, pb, txtCashOut,
          txtNumber, txtNumber1, txtNumber2, txtState);
    }
    // Example: if cl_1, img_1 and pb were found but txt_cash_out is absent, id is
    // R.id.txt_cash_out and the message ends with <package>:id/txt_cash_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
