/*
 * Gives typed, non-null access to the views of the dialog_outex_center303 layout. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up each required child by
 * id, then either builds an instance holding every view or throws naming the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance stays tied to
 * one view tree, and bind is the only way to build one.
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
import com.lihang.ShadowLayout;

public final class DialogOutexCenter303Binding implements ViewBinding {
  /**
   * Same object as rootLayout; it stays private and is handed out through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ShadowLayout layoutExit;

  @NonNull
  public final ShadowLayout layoutGet;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvGoalStep;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final TextView tvTitle;

  private DialogOutexCenter303Binding(@NonNull ConstraintLayout rootView, @NonNull View clickArea,
      @NonNull AppCompatImageView ivBg, @NonNull ShadowLayout layoutExit,
      @NonNull ShadowLayout layoutGet, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvGoalStep, @NonNull AppCompatTextView tvStep,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.ivBg = ivBg;
    this.layoutExit = layoutExit;
    this.layoutGet = layoutGet;
    this.rootLayout = rootLayout;
    this.tvGoalStep = tvGoalStep;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutexCenter303Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutexCenter303Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and adding to it is
    // done explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_outex_center303, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutexCenter303Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are missing only the first is
      // reported; a layout lacking both ivBg and tvTitle throws naming ivBg.
      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // This is the root itself, not a looked-up child, so there is no null check; a root that
      // isn't a ConstraintLayout fails this cast with ClassCastException before tvGoalStep is
      // searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvGoalStep;
      AppCompatTextView tvGoalStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalStep == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOutexCenter303Binding((ConstraintLayout) rootView, clickArea, ivBg,
          layoutExit, layoutGet, rootLayout, tvGoalStep, tvStep, tvTitle);
    }
    // Reached only through a break, when id holds the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
