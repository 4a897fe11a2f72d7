/*
 * Binds the views of the dialog_outex_center304 layout to final, typed fields. The inflate
 * overloads produce the root and pass it to bind, which resolves every required child by id. Only
 * when all are present does bind call the private constructor; otherwise it throws naming the
 * missing id.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;
import com.lihang.ShadowLayout;

public final class DialogOutexCenter304Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the very view also stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final ShadowLayout layoutExit;

  @NonNull
  public final ShadowLayout layoutGet;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogOutexCenter304Binding(@NonNull ConstraintLayout rootView, @NonNull View clickArea,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivContent,
      @NonNull ShadowLayout layoutExit, @NonNull ShadowLayout layoutGet,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.layoutExit = layoutExit;
    this.layoutGet = layoutGet;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutexCenter304Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutexCenter304Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent; attaching then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_outex_center304, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutexCenter304Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The generic lookup casts to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      ShadowLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layoutGet;
      ShadowLayout layoutGet = ViewBindings.findChildViewById(rootView, id);
      if (layoutGet == null) {
        break missingId;
      }

      // No lookup or null check: this field simply reuses the root, which therefore has to be a
      // ConstraintLayout or this cast throws.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOutexCenter304Binding((ConstraintLayout) rootView, clickArea, ivBg, ivContent,
          layoutExit, layoutGet, rootLayout, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // which view the layout lacks, such as the entry for ivContent when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
