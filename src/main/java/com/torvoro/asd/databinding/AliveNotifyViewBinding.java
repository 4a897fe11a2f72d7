/*
 * Gives typed access to the alive_notify_view layout, a RelativeLayout root with an ImageView and
 * two TextViews. Either inflate overload or a direct bind call yields an instance; bind checks
 * each child in the order imgCoin, tvName, tvStep and throws on the first one that is absent.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class AliveNotifyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStep;

  private AliveNotifyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCoin,
      @NonNull TextView tvName, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.tvName = tvName;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliveNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliveNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alive_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliveNotifyViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgCoin;
      // The lookup covers the descendants of rootView but not rootView itself, and returns null
      // when the ID is absent, which the null checks rely on.
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new AliveNotifyViewBinding((RelativeLayout) rootView, imgCoin, tvName, tvStep);
    }
    // getResourceName yields the package:type/entry form of the failed ID, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
