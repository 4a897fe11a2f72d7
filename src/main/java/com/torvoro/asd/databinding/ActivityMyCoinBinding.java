/*
 * Binds the views of the activity_my_coin layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each of the five required children
 * by id and calls the private constructor only when every lookup succeeds. A missing child stops
 * binding with a NullPointerException naming the resource, so every field of a returned binding is
 * non-null, and getRoot returns the ConstraintLayout root.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ActivityMyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView txtCurrentCoin;

  @NonNull
  public final TextView txtCurrentMoney;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityMyCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TextView txtCurrentCoin,
      @NonNull TextView txtCurrentMoney, @NonNull TextView txtExchange,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtCurrentCoin = txtCurrentCoin;
    this.txtCurrentMoney = txtCurrentMoney;
    this.txtExchange = txtExchange;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching is done
    // separately; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the first id not
    // found. For example, if img_back and txt_current_coin are found but txt_current_money is not,
    // the message names txt_current_money and txt_exchange is never checked.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_current_coin;
      TextView txtCurrentCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCoin == null) {
        break missingId;
      }

      id = R.id.txt_current_money;
      TextView txtCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMoney == null) {
        break missingId;
      }

      id = R.id.txt_exchange;
      TextView txtExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtExchange == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityMyCoinBinding((ConstraintLayout) rootView, imgBack, txtCurrentCoin,
          txtCurrentMoney, txtExchange, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
