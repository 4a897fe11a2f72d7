/*
 * Binds dialog_new_user_layout to typed fields, including the custom DialogNewUserProgress widget
 * and a LottieAnimationView alongside text and image views. inflate() builds the tree and hands
 * its root to bind(). bind() looks up seven children by id in a fixed order and throws
 * NullPointerException naming the first missing one. The eighth field, overCashOutGuideParent, is
 * not looked up; it is set to the root, so it and getRoot() return the same ConstraintLayout
 * object.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoro.asd.R;
import com.torvoro.asd.widget.DialogNewUserProgress;

public final class DialogNewUserLayoutBinding implements ViewBinding {
  /**
   * This is the same object as overCashOutGuideParent once bind() has run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView overCashOutGuideCur;

  /**
   * Shares its object with rootView, so changes made through either reference affect the root
   * view.
   */
  @NonNull
  public final ConstraintLayout overCashOutGuideParent;

  /**
   * Typed as DialogNewUserProgress, so the layout view with this id must be that class or a
   * subclass; otherwise bind() throws ClassCastException on assignment.
   */
  @NonNull
  public final DialogNewUserProgress overCashOutGuideProgress;

  @NonNull
  public final AppCompatTextView overCashOutGuideTips;

  @NonNull
  public final AppCompatImageView overCashOutGuideTitle;

  @NonNull
  public final LottieAnimationView overDialogLottieView;

  @NonNull
  public final AppCompatTextView overGuideClose;

  @NonNull
  public final AppCompatTextView overGuideConfirm;

  private DialogNewUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView overCashOutGuideCur,
      @NonNull ConstraintLayout overCashOutGuideParent,
      @NonNull DialogNewUserProgress overCashOutGuideProgress,
      @NonNull AppCompatTextView overCashOutGuideTips,
      @NonNull AppCompatImageView overCashOutGuideTitle,
      @NonNull LottieAnimationView overDialogLottieView, @NonNull AppCompatTextView overGuideClose,
      @NonNull AppCompatTextView overGuideConfirm) {
    this.rootView = rootView;
    this.overCashOutGuideCur = overCashOutGuideCur;
    this.overCashOutGuideParent = overCashOutGuideParent;
    this.overCashOutGuideProgress = overCashOutGuideProgress;
    this.overCashOutGuideTips = overCashOutGuideTips;
    this.overCashOutGuideTitle = overCashOutGuideTitle;
    this.overDialogLottieView = overDialogLottieView;
    this.overGuideClose = overGuideClose;
    this.overGuideConfirm = overGuideConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() receives the layout root. parent is used only for
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_new_user_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.over_cash_out_guide_cur;
      AppCompatTextView overCashOutGuideCur = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideCur == null) {
        break missingId;
      }

      // The parent layout is the root view itself.
      ConstraintLayout overCashOutGuideParent = (ConstraintLayout) rootView;

      // The root cast just above runs only after the first lookup succeeds. So a root that is not
      // a ConstraintLayout is reported as ClassCastException, unless over_cash_out_guide_cur is
      // already missing, in which case the missing-id error is thrown instead.
      id = R.id.over_cash_out_guide_progress;
      DialogNewUserProgress overCashOutGuideProgress = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideProgress == null) {
        break missingId;
      }

      id = R.id.over_cash_out_guide_tips;
      AppCompatTextView overCashOutGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideTips == null) {
        break missingId;
      }

      id = R.id.over_cash_out_guide_title;
      AppCompatImageView overCashOutGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideTitle == null) {
        break missingId;
      }

      id = R.id.over_dialog_lottie_view;
      LottieAnimationView overDialogLottieView = ViewBindings.findChildViewById(rootView, id);
      if (overDialogLottieView == null) {
        break missingId;
      }

      id = R.id.over_guide_close;
      AppCompatTextView overGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (overGuideClose == null) {
        break missingId;
      }

      id = R.id.over_guide_confirm;
      AppCompatTextView overGuideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (overGuideConfirm == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as overCashOutGuideParent. This cast
      // repeats the earlier one and so cannot fail here.
      return new DialogNewUserLayoutBinding((ConstraintLayout) rootView, overCashOutGuideCur,
          overCashOutGuideParent, overCashOutGuideProgress, overCashOutGuideTips,
          overCashOutGuideTitle, overDialogLottieView, overGuideClose, overGuideConfirm);
    }
    // Reports the full resource name, for example "com.torvoro.asd:id/over_guide_close" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
