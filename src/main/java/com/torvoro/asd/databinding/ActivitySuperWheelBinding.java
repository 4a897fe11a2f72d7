/*
 * Gives typed access to the views of the activity_super_wheel layout, whose root is a
 * RelativeLayout holding six required children: two FrameLayouts, a ProgressBar, two
 * RelativeLayouts and a TextView. The inflate overloads create the tree and hand its root to bind,
 * which resolves each child by ID in a fixed order and stores it in a public final field. If the
 * layout lacks any of the six views, bind throws and names the first one missing in that order.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ActivitySuperWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frBack;

  @NonNull
  public final FrameLayout llWebviewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout waleFlShareNativeAd;

  private ActivitySuperWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frBack, @NonNull FrameLayout llWebviewContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNav, @NonNull TextView tvTitle,
      @NonNull RelativeLayout waleFlShareNativeAd) {
    this.rootView = rootView;
    this.frBack = frBack;
    this.llWebviewContainer = llWebviewContainer;
    this.progressBar = progressBar;
    this.rlNav = rlNav;
    this.tvTitle = tvTitle;
    this.waleFlShareNativeAd = waleFlShareNativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and stays
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters; adding the root to it happens
    // below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_super_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperWheelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the error
    // path, leaving id at the ID that was not found; for example, if fr_back exists but
    // llWebviewContainer does not, the message names llWebviewContainer.
    missingId: {
      id = R.id.fr_back;
      FrameLayout frBack = ViewBindings.findChildViewById(rootView, id);
      if (frBack == null) {
        break missingId;
      }

      id = R.id.llWebviewContainer;
      FrameLayout llWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wale_fl_share_native_ad;
      RelativeLayout waleFlShareNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (waleFlShareNativeAd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the root element to be a
      // RelativeLayout.
      return new ActivitySuperWheelBinding((RelativeLayout) rootView, frBack, llWebviewContainer,
          progressBar, rlNav, tvTitle, waleFlShareNativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
