/*
 * Binds the activity_screen_lcoker layout, whose root is a LockView, to twenty typed fields.
 * inflate builds the tree and hands the root to bind. bind resolves nineteen children by id in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. The root
 * fills two slots: the private rootView returned by getRoot and the public lockView field. Every
 * field of a returned binding is non-null and fixed from construction on.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;
import com.jalmezo.oe.widget.LockView;
import com.jalmezo.oe.widget.OverseaDateView;

public final class ActivityScreenLcokerBinding implements ViewBinding {
  /**
   * Holds the same object as lockView, but stays private behind getRoot.
   */
  @NonNull
  private final LockView rootView;

  @NonNull
  public final ConstraintLayout clOutCashArrivalNotification;

  @NonNull
  public final ConstraintLayout clOutCashJustForToday;

  /**
   * Declared as OverseaDateView, so bind requires the view under cv_click to be of that class or a
   * subclass.
   */
  @NonNull
  public final OverseaDateView cvClick;

  @NonNull
  public final TextView ftvSwitch;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * Not looked up by id: it is the root itself, cast in bind, so it is the very same instance
   * getRoot returns.
   */
  @NonNull
  public final LockView lockView;

  @NonNull
  public final AppCompatTextView outCashArrivalContent;

  @NonNull
  public final AppCompatImageView outCashArrivalIcon;

  @NonNull
  public final AppCompatTextView outCashArrivalRewards;

  @NonNull
  public final ImageView outIvCoupon;

  @NonNull
  public final ImageView outIvSolt;

  @NonNull
  public final ImageView outIvSpin;

  @NonNull
  public final AppCompatTextView overTaskContent;

  @NonNull
  public final AppCompatImageView overTaskIcon;

  @NonNull
  public final AppCompatTextView overTaskTitleSurveyRewards;

  /**
   * rlNews is a LinearLayout while rlUnlockSwitch is a RelativeLayout; bind assigns each lookup
   * result to its declared type, so a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rlNews;

  @NonNull
  public final RelativeLayout rlUnlockSwitch;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStep;

  /**
   * Receives the root twice, as rootView and as lockView, with both arguments passed the same cast
   * rootView by bind.
   */
  private ActivityScreenLcokerBinding(@NonNull LockView rootView,
      @NonNull ConstraintLayout clOutCashArrivalNotification,
      @NonNull ConstraintLayout clOutCashJustForToday, @NonNull OverseaDateView cvClick,
      @NonNull TextView ftvSwitch, @NonNull LinearLayout llFunction, @NonNull LockView lockView,
      @NonNull AppCompatTextView outCashArrivalContent,
      @NonNull AppCompatImageView outCashArrivalIcon,
      @NonNull AppCompatTextView outCashArrivalRewards, @NonNull ImageView outIvCoupon,
      @NonNull ImageView outIvSolt, @NonNull ImageView outIvSpin,
      @NonNull AppCompatTextView overTaskContent, @NonNull AppCompatImageView overTaskIcon,
      @NonNull AppCompatTextView overTaskTitleSurveyRewards, @NonNull LinearLayout rlNews,
      @NonNull RelativeLayout rlUnlockSwitch, @NonNull TextView tvCalories,
      @NonNull TextView tvDistance, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.clOutCashArrivalNotification = clOutCashArrivalNotification;
    this.clOutCashJustForToday = clOutCashJustForToday;
    this.cvClick = cvClick;
    this.ftvSwitch = ftvSwitch;
    this.llFunction = llFunction;
    this.lockView = lockView;
    this.outCashArrivalContent = outCashArrivalContent;
    this.outCashArrivalIcon = outCashArrivalIcon;
    this.outCashArrivalRewards = outCashArrivalRewards;
    this.outIvCoupon = outIvCoupon;
    this.outIvSolt = outIvSolt;
    this.outIvSpin = outIvSpin;
    this.overTaskContent = overTaskContent;
    this.overTaskIcon = overTaskIcon;
    this.overTaskTitleSurveyRewards = overTaskTitleSurveyRewards;
    this.rlNews = rlNews;
    this.rlUnlockSwitch = rlUnlockSwitch;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LockView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLcokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLcokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_screen_lcoker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLcokerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, after a break, the code below reports exactly
    // the lookup that returned null. For example, if cv_click is absent, the message names
    // cv_click and ftv_switch onward are never checked.
    missingId: {
      id = R.id.cl_out_cash_arrival_notification;
      ConstraintLayout clOutCashArrivalNotification = ViewBindings.findChildViewById(rootView, id);
      if (clOutCashArrivalNotification == null) {
        break missingId;
      }

      id = R.id.cl_out_cash_just_for_today;
      ConstraintLayout clOutCashJustForToday = ViewBindings.findChildViewById(rootView, id);
      if (clOutCashJustForToday == null) {
        break missingId;
      }

      id = R.id.cv_click;
      OverseaDateView cvClick = ViewBindings.findChildViewById(rootView, id);
      if (cvClick == null) {
        break missingId;
      }

      id = R.id.ftv_switch;
      TextView ftvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ftvSwitch == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the lookups above and below
      // only search its descendants. A root that is not a LockView throws ClassCastException here,
      // after the first five lookups have already succeeded.
      LockView lockView = (LockView) rootView;

      id = R.id.out_cash_arrival_content;
      AppCompatTextView outCashArrivalContent = ViewBindings.findChildViewById(rootView, id);
      if (outCashArrivalContent == null) {
        break missingId;
      }

      id = R.id.out_cash_arrival_icon;
      AppCompatImageView outCashArrivalIcon = ViewBindings.findChildViewById(rootView, id);
      if (outCashArrivalIcon == null) {
        break missingId;
      }

      id = R.id.out_cash_arrival_rewards;
      AppCompatTextView outCashArrivalRewards = ViewBindings.findChildViewById(rootView, id);
      if (outCashArrivalRewards == null) {
        break missingId;
      }

      id = R.id.out_iv_coupon;
      ImageView outIvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (outIvCoupon == null) {
        break missingId;
      }

      id = R.id.out_iv_solt;
      ImageView outIvSolt = ViewBindings.findChildViewById(rootView, id);
      if (outIvSolt == null) {
        break missingId;
      }

      id = R.id.out_iv_spin;
      ImageView outIvSpin = ViewBindings.findChildViewById(rootView, id);
      if (outIvSpin == null) {
        break missingId;
      }

      id = R.id.over_task_content;
      AppCompatTextView overTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (overTaskContent == null) {
        break missingId;
      }

      id = R.id.over_task_icon;
      AppCompatImageView overTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (overTaskIcon == null) {
        break missingId;
      }

      id = R.id.over_task_title_survey_rewards;
      AppCompatTextView overTaskTitleSurveyRewards = ViewBindings.findChildViewById(rootView, id);
      if (overTaskTitleSurveyRewards == null) {
        break missingId;
      }

      id = R.id.rl_news;
      LinearLayout rlNews = ViewBindings.findChildViewById(rootView, id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rl_unlock_switch;
      RelativeLayout rlUnlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockSwitch == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return views; the second cast of rootView yields
      // the same object already held in lockView.
      return new ActivityScreenLcokerBinding((LockView) rootView, clOutCashArrivalNotification,
          clOutCashJustForToday, cvClick, ftvSwitch, llFunction, lockView, outCashArrivalContent,
          outCashArrivalIcon, outCashArrivalRewards, outIvCoupon, outIvSolt, outIvSpin,
          overTaskContent, overTaskIcon, overTaskTitleSurveyRewards, rlNews, rlUnlockSwitch,
          tvCalories, tvDistance, tvStep);
    }
    // The id here is the last one assigned before the break, so the message always names the view
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
