/*
 * Binds dialog_money_x1_layout, whose root is a LinearLayout, to typed fields for a
 * RelativeLayout, two images, an inner LinearLayout and three TextViews. The inflate() overloads
 * build the tree and delegate to bind(). bind() resolves seven ids in a fixed order and either
 * builds the holder or throws NullPointerException naming the first missing id. Unlike the
 * ConstraintLayout-rooted bindings in this package, getRoot() here returns a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogMoneyX1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adDialog;

  /**
   * img_close is bound as a TextView, so callers get TextView methods on it. The layout view with
   * that id must be a TextView, or the assignment of the lookup result in bind() throws
   * ClassCastException.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final ImageView imgGet;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView txtCoinsNumber;

  @NonNull
  public final TextView txtContent;

  private DialogMoneyX1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adDialog, @NonNull TextView imgClose, @NonNull ImageView imgGet,
      @NonNull ImageView imgTitle, @NonNull LinearLayout linContent,
      @NonNull TextView txtCoinsNumber, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.adDialog = adDialog;
    this.imgClose = imgClose;
    this.imgGet = imgGet;
    this.imgTitle = imgTitle;
    this.linContent = linContent;
    this.txtCoinsNumber = txtCoinsNumber;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyX1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyX1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so the inflater returns the layout root for bind(); parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_money_x1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyX1LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first null, leaving id set to that view's id for the error path
      // after the block.
      id = R.id.ad_dialog;
      RelativeLayout adDialog = ViewBindings.findChildViewById(rootView, id);
      if (adDialog == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_get;
      ImageView imgGet = ViewBindings.findChildViewById(rootView, id);
      if (imgGet == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.txt_coins_number;
      TextView txtCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinsNumber == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the field type. A layout with another root
      // class fails here with ClassCastException.
      return new DialogMoneyX1LayoutBinding((LinearLayout) rootView, adDialog, imgClose, imgGet,
          imgTitle, linContent, txtCoinsNumber, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
