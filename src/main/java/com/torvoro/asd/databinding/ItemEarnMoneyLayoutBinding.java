/*
 * Binds item_earn_money_layout, a ConstraintLayout holding one ImageView and three TextViews, into
 * typed fields. inflate creates the root and hands it to bind. bind finds each of the four ids
 * beneath the root and throws NullPointerException with the resource name of the first missing
 * one; only then does it call the private constructor. Each instance holds references into one
 * inflated tree and shares nothing with others.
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

public final class ItemEarnMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtGetCoin;

  @NonNull
  public final TextView txtName;

  private ItemEarnMoneyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUrl,
      @NonNull TextView txtContent, @NonNull TextView txtGetCoin, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgUrl = imgUrl;
    this.txtContent = txtContent;
    this.txtGetCoin = txtGetCoin;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root itself; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_earn_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnMoneyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both txt_content and txt_name
      // missing, id is R.id.txt_content at the break because the search stops there.
      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_get_coin;
      TextView txtGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCoin == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemEarnMoneyLayoutBinding((ConstraintLayout) rootView, imgUrl, txtContent,
          txtGetCoin, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
