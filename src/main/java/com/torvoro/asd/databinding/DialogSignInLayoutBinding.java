/*
 * Binds the dialog_sign_in_layout layout to final, typed fields: a RelativeLayout, three
 * ImageViews, a LinearLayout and a TextView. Either inflate overload ends in bind, which searches
 * the root for each id in order. It builds the instance only if every child exists; otherwise it
 * throws with the missing id's resource name.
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

public final class DialogSignInLayoutBinding implements ViewBinding {
  /**
   * The only reference to the root, returned by getRoot.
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

  private DialogSignInLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; attaching to parent is done
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A null result at any step jumps straight past the constructor call; a layout without
      // img_close throws naming img_close even if imgView and tvOk are missing too.
      id = R.id.ad_dialog;
      RelativeLayout adDialog = ViewBindings.findChildViewById(rootView, id);
      if (adDialog == null) {
        break missingId;
      }

      id = R.id.imgBg;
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

      // The root is cast only here, after all six lookups succeed; a root that isn't a
      // ConstraintLayout throws ClassCastException.
      return new DialogSignInLayoutBinding((ConstraintLayout) rootView, adDialog, imgBg, imgClose,
          imgView, linContent, tvOk);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
