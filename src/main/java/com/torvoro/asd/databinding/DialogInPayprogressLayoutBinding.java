/*
 * Binds dialog_in_payprogress_layout to typed fields for its ConstraintLayout root and seven
 * required children: a close image, a LinearLayout, the ProgressBar pb and four text views. Both
 * inflate() overloads inflate the layout and pass the root to bind(). bind() performs the id
 * lookups in a fixed order and either returns a fully populated holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogInPayprogressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView txtAdSize;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPrice;

  private DialogInPayprogressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linView, @NonNull ProgressBar pb,
      @NonNull TextView txtAdSize, @NonNull TextView txtContent, @NonNull TextView txtContinue,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linView = linView;
    this.pb = pb;
    this.txtAdSize = txtAdSize;
    this.txtContent = txtContent;
    this.txtContinue = txtContinue;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInPayprogressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInPayprogressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind()
    // needs. parent is used only for layout params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_in_payprogress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInPayprogressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      // The generic lookup result is cast to the declared type on assignment. If img_close names a
      // view of an incompatible class in the layout, ClassCastException is thrown here instead of
      // the missing-id error.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.txt_ad_size;
      TextView txtAdSize = ViewBindings.findChildViewById(rootView, id);
      if (txtAdSize == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, so every public field is non-null
      // as its annotation states. The root cast requires the layout root to be a ConstraintLayout.
      return new DialogInPayprogressLayoutBinding((ConstraintLayout) rootView, imgClose, linView,
          pb, txtAdSize, txtContent, txtContinue, txtPrice);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
