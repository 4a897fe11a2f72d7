/*
 * Gives typed access to the dialog_currect_layout layout, a LinearLayout root with eight required
 * children, including two nested LinearLayouts and three ImageViews. Binding goes through bind
 * whether the tree is inflated here or supplied by the caller; bind looks up each child once in
 * field order, and the private constructor stores them. The binding keeps only view references and
 * sets no listeners or content.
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

public final class DialogCurrectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adDialog;

  @NonNull
  public final LinearLayout coins;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGoOn;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView txtCoinsNumber;

  @NonNull
  public final TextView txtContent;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private DialogCurrectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adDialog, @NonNull LinearLayout coins, @NonNull ImageView imgClose,
      @NonNull ImageView imgGoOn, @NonNull ImageView imgTitle, @NonNull LinearLayout linContent,
      @NonNull TextView txtCoinsNumber, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.adDialog = adDialog;
    this.coins = coins;
    this.imgClose = imgClose;
    this.imgGoOn = imgGoOn;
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
  public static DialogCurrectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView below attaches it when asked, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_currect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ad_dialog;
      RelativeLayout adDialog = ViewBindings.findChildViewById(rootView, id);
      if (adDialog == null) {
        break missingId;
      }

      id = R.id.coins;
      // findChildViewById returns the first match found among the root's children in order, so if
      // an ID appears twice in the layout, the earlier view is bound.
      LinearLayout coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_go_on;
      ImageView imgGoOn = ViewBindings.findChildViewById(rootView, id);
      if (imgGoOn == null) {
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

      // Reached only when all eight lookups succeed; the cast requires the root element itself to
      // be a LinearLayout.
      return new DialogCurrectLayoutBinding((LinearLayout) rootView, adDialog, coins, imgClose,
          imgGoOn, imgTitle, linContent, txtCoinsNumber, txtContent);
    }
    // id still holds the ID of the failed lookup, for example img_go_on when the first three views
    // exist but that one does not; the NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
