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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.spin.ok.gp.R;

public final class ActivityMyCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvPaypal;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityMyCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView rvPaypal,
      @NonNull TextView txtMoney, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvPaypal = rvPaypal;
    this.txtMoney = txtMoney;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492895, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_paypal;
      RecyclerView rvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rvPaypal == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityMyCashBinding((ConstraintLayout) rootView, imgBack, rvPaypal, txtMoney,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
