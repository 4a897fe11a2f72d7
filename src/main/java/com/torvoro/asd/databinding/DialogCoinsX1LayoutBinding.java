/*
 * Gives typed access to the dialog_coins_x1_layout layout, a LinearLayout root with seven required
 * children. The inflate overloads produce the view tree and delegate to bind, which resolves the
 * children by ID in a fixed sequence and passes them to the private constructor, which stores them
 * in public final fields. A missing child stops bind with a NullPointerException that names it.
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

public final class DialogCoinsX1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adDialog;

  /**
   * Typed as TextView, so the view under img_close in this layout must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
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

  private DialogCoinsX1LayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogCoinsX1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinsX1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; if attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_coins_x1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinsX1LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each step sets id before the search, so after a break id names the failing view; for
    // example, with ad_dialog and img_close present but img_get missing, the third step breaks and
    // the message uses img_get.
    missingId: {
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

      // All seven children are non-null at this point; the cast requires the root element to be a
      // LinearLayout.
      return new DialogCoinsX1LayoutBinding((LinearLayout) rootView, adDialog, imgClose, imgGet,
          imgTitle, linContent, txtCoinsNumber, txtContent);
    }
    // This runs only on a break, since the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
