/*
 * Holds typed references to the views of the dialog_sign_success_layout layout, looked up by the
 * same ids and view types as the sign-in dialog's binding. Both inflate overloads create the tree
 * and delegate to bind. bind resolves each id in a fixed order and only then calls the private
 * constructor; the first id it can't find is reported in a NullPointerException.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogSignSuccessLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; no other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adDialog;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvOk;

  private DialogSignSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adDialog, @NonNull ImageView imgBg, @NonNull ImageView imgClose,
      @NonNull ImageView imgView, @NonNull LinearLayout linContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.adDialog = adDialog;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgView = imgView;
    this.linContent = linContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // later addView call is the only attaching, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.dialog_sign_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_dialog;
      RelativeLayout adDialog = ViewBindings.findChildViewById(rootView, id);
      if (adDialog == null) {
        break missingId;
      }

      id = R.id.imgBg;
      // The lookup's generic type comes from this assignment, so a view with id imgBg of a class
      // that isn't an ImageView throws ClassCastException rather than breaking out.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Every lookup has passed by now; the cast requires the root to be a ConstraintLayout.
      return new DialogSignSuccessLayoutBinding((ConstraintLayout) rootView, adDialog, imgBg,
          imgClose, imgView, linContent, tvOk);
    }
    // id holds the child whose lookup failed; a layout lacking ad_dialog reports ad_dialog, since
    // that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
