/*
 * Binds the views of the over_dialog_stay layout to typed, non-null fields so callers reach twenty
 * child views and the root without repeated lookups. A binding is made in one of two ways: either
 * one of the inflate overloads inflates the layout and hands its root to bind, or the caller
 * passes an already inflated root straight to bind. bind resolves each required id in a fixed
 * order and stops at the first one it cannot find. A binding it returns therefore always has every
 * field set. Instances only hold view references and keep no other state.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoro.asd.R;
import com.robinhood.ticker.TickerView;

public final class OverDialogStayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the supplied root to this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references in the
   * layout rather than to a view of its own.
   */
  @NonNull
  public final Group groupBtn;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final FrameLayout layout6;

  @NonNull
  public final FrameLayout layout7;

  @NonNull
  public final ConstraintLayout layoutLoop;

  @NonNull
  public final LottieAnimationView overDialogLottieView;

  @NonNull
  public final Space overDialogSpace;

  @NonNull
  public final AppCompatImageView overGetMoreCenter;

  @NonNull
  public final AppCompatTextView overGetMoreClose;

  @NonNull
  public final ImageView overGetMoreConfirm;

  /**
   * A TickerView, which animates from the old text to the new text whenever its text is set.
   */
  @NonNull
  public final TickerView overGetMorePoint;

  @NonNull
  public final AppCompatImageView overGetMoreTitle;

  @NonNull
  public final SeekBar skIndicator;

  @NonNull
  public final TextView tvCoinsDouble;

  @NonNull
  public final TextView tvOK;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them in the like-named fields.
   */
  private OverDialogStayBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBtn,
      @NonNull ImageView ivVideoPlay, @NonNull FrameLayout layout1, @NonNull FrameLayout layout2,
      @NonNull FrameLayout layout3, @NonNull FrameLayout layout4, @NonNull FrameLayout layout5,
      @NonNull FrameLayout layout6, @NonNull FrameLayout layout7,
      @NonNull ConstraintLayout layoutLoop, @NonNull LottieAnimationView overDialogLottieView,
      @NonNull Space overDialogSpace, @NonNull AppCompatImageView overGetMoreCenter,
      @NonNull AppCompatTextView overGetMoreClose, @NonNull ImageView overGetMoreConfirm,
      @NonNull TickerView overGetMorePoint, @NonNull AppCompatImageView overGetMoreTitle,
      @NonNull SeekBar skIndicator, @NonNull TextView tvCoinsDouble, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.groupBtn = groupBtn;
    this.ivVideoPlay = ivVideoPlay;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layoutLoop = layoutLoop;
    this.overDialogLottieView = overDialogLottieView;
    this.overDialogSpace = overDialogSpace;
    this.overGetMoreCenter = overGetMoreCenter;
    this.overGetMoreClose = overGetMoreClose;
    this.overGetMoreConfirm = overGetMoreConfirm;
    this.overGetMorePoint = overGetMorePoint;
    this.overGetMoreTitle = overGetMoreTitle;
    this.skIndicator = skIndicator;
    this.tvCoinsDouble = tvCoinsDouble;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller adds getRoot to a dialog or view itself.
   */
  @NonNull
  public static OverDialogStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView below.
   */
  @NonNull
  public static OverDialogStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root, while
    // attachToRoot stays false so that the inflated root itself comes back.
    View root = inflater.inflate(R.layout.over_dialog_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order below, reusing one id variable so that
   * the value left in it after a break names the view that was absent. Example: if both layout1
   * and layout5 are missing, the search stops at layout1 and the exception reports that id, and
   * layout5 is never checked.
   */
  @NonNull
  public static OverDialogStayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception,
    // while getting through every check returns a complete binding instead.
    missingId: {
      id = R.id.group_btn;
      Group groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      FrameLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      FrameLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layoutLoop;
      ConstraintLayout layoutLoop = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoop == null) {
        break missingId;
      }

      id = R.id.over_dialog_lottie_view;
      LottieAnimationView overDialogLottieView = ViewBindings.findChildViewById(rootView, id);
      if (overDialogLottieView == null) {
        break missingId;
      }

      id = R.id.over_dialog_space;
      Space overDialogSpace = ViewBindings.findChildViewById(rootView, id);
      if (overDialogSpace == null) {
        break missingId;
      }

      id = R.id.over_get_more_center;
      AppCompatImageView overGetMoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (overGetMoreCenter == null) {
        break missingId;
      }

      id = R.id.over_get_more_close;
      AppCompatTextView overGetMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (overGetMoreClose == null) {
        break missingId;
      }

      id = R.id.over_get_more_confirm;
      ImageView overGetMoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (overGetMoreConfirm == null) {
        break missingId;
      }

      id = R.id.over_get_more_point;
      TickerView overGetMorePoint = ViewBindings.findChildViewById(rootView, id);
      if (overGetMorePoint == null) {
        break missingId;
      }

      id = R.id.over_get_more_title;
      AppCompatImageView overGetMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (overGetMoreTitle == null) {
        break missingId;
      }

      id = R.id.skIndicator;
      SeekBar skIndicator = ViewBindings.findChildViewById(rootView, id);
      if (skIndicator == null) {
        break missingId;
      }

      id = R.id.tv_coins_double;
      TextView tvCoinsDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDouble == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child id was found.
      return new OverDialogStayBinding((ConstraintLayout) rootView, groupBtn, ivVideoPlay, layout1,
          layout2, layout3, layout4, layout5, layout6, layout7, layoutLoop, overDialogLottieView,
          overDialogSpace, overGetMoreCenter, overGetMoreClose, overGetMoreConfirm,
          overGetMorePoint, overGetMoreTitle, skIndicator, tvCoinsDouble, tvOK);
    }
    // Converts the numeric id into its package:type/name resource name so the message identifies
    // the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported by throwing rather than by returning null, which keeps the
    // @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
