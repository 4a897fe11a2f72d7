/*
 * Binds dialog_input_account_layout, giving typed access to its two EditText inputs, close image,
 * LinearLayout and two text views under a ConstraintLayout root. Both inflate() overloads create
 * the tree and go through bind(). bind() resolves the six ids in order and throws
 * NullPointerException for the first one absent, so a partly filled binding is never returned.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogInputAccountLayoutBinding implements ViewBinding {
  /**
   * Held privately; getRoot() returns it typed as ConstraintLayout, the same class bind() casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPrice;

  private DialogInputAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput1, @NonNull EditText etInput2, @NonNull ImageView imgClose,
      @NonNull LinearLayout linView, @NonNull TextView txtContinue, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.imgClose = imgClose;
    this.linView = linView;
    this.txtContinue = txtContinue;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching in the branch below lets the method build the
    // binding from the layout root rather than from the parent.
    View root = inflater.inflate(R.layout.dialog_input_account_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two inputs are looked up first. If et_input_1 and any later view are both missing, the
      // error names et_input_1.
      id = R.id.et_input_1;
      EditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input_2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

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

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type, even though every child was found.
      return new DialogInputAccountLayoutBinding((ConstraintLayout) rootView, etInput1, etInput2,
          imgClose, linView, txtContinue, txtPrice);
    }
    // getResourceName yields the full name, for example "com.torvoro.asd:id/et_input_1" for a
    // missing first input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
