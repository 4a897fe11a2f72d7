/*
 * Gives typed access to the views of the activity_scratch_card layout. Callers get an instance
 * through inflate, which inflates the layout and hands the root to bind, or through bind on an
 * already inflated root. bind looks up forty child views by ID and either builds the binding
 * through the private constructor or throws. A returned instance therefore never holds a null
 * view. Instances keep no other state, and getRoot gives the ConstraintLayout root for use as the
 * screen's content.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;
import com.robinhood.ticker.TickerView;

/**
 * A view binding class for the layout {@code activity_scratch_card.xml}.
 * Provides direct access to the views in the layout.
 */
public final class ActivityScratchCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and non-null, because bind calls the constructor only after each
   * lookup has succeeded.
   */
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final FrameLayout flCardBg;

  @NonNull
  public final ImageView ivAddTimes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconCoins;

  @NonNull
  public final ImageView ivMatchGift;

  /**
   * ivNumber1 to ivNumber6 are six separate fields, not an array, so code that handles them as a
   * group must name each one; the same holds for the other numbered sets.
   */
  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final ImageView ivNumber3;

  @NonNull
  public final ImageView ivNumber4;

  @NonNull
  public final ImageView ivNumber5;

  @NonNull
  public final ImageView ivNumber6;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivReward3;

  @NonNull
  public final ImageView ivReward4;

  @NonNull
  public final ImageView ivReward5;

  @NonNull
  public final ImageView ivReward6;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCoins;

  /**
   * Typed as TickerView rather than TextView, so callers reach its ticker-specific methods without
   * a cast.
   */
  @NonNull
  public final TickerView tvCoins;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvRemainingCards;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvReward4;

  @NonNull
  public final TextView tvReward5;

  @NonNull
  public final TextView tvReward6;

  @NonNull
  public final TextView tvRewardCount;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewReward;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActivityScratchCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1,
      @NonNull RelativeLayout clTop, @NonNull FrameLayout flCardBg, @NonNull ImageView ivAddTimes,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconCoins, @NonNull ImageView ivMatchGift,
      @NonNull ImageView ivNumber1, @NonNull ImageView ivNumber2, @NonNull ImageView ivNumber3,
      @NonNull ImageView ivNumber4, @NonNull ImageView ivNumber5, @NonNull ImageView ivNumber6,
      @NonNull ImageView ivReward1, @NonNull ImageView ivReward2, @NonNull ImageView ivReward3,
      @NonNull ImageView ivReward4, @NonNull ImageView ivReward5, @NonNull ImageView ivReward6,
      @NonNull ImageView ivTitle, @NonNull LinearLayout ll1, @NonNull LinearLayout llCoins,
      @NonNull TickerView tvCoins, @NonNull TextView tvNumber, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvNumber5, @NonNull TextView tvNumber6, @NonNull TextView tvRemainingCards,
      @NonNull TextView tvReward, @NonNull TextView tvReward1, @NonNull TextView tvReward2,
      @NonNull TextView tvReward3, @NonNull TextView tvReward4, @NonNull TextView tvReward5,
      @NonNull TextView tvReward6, @NonNull TextView tvRewardCount, @NonNull View viewReward) {
    // Parameter order must match the call in bind argument by argument. Many parameters share a
    // type, so swapping two ImageViews would still compile.
    this.rootView = rootView;
    this.bg1 = bg1;
    this.clTop = clTop;
    this.flCardBg = flCardBg;
    this.ivAddTimes = ivAddTimes;
    this.ivBack = ivBack;
    this.ivIconCoins = ivIconCoins;
    this.ivMatchGift = ivMatchGift;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.ivNumber4 = ivNumber4;
    this.ivNumber5 = ivNumber5;
    this.ivNumber6 = ivNumber6;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivReward3 = ivReward3;
    this.ivReward4 = ivReward4;
    this.ivReward5 = ivReward5;
    this.ivReward6 = ivReward6;
    this.ivTitle = ivTitle;
    this.ll1 = ll1;
    this.llCoins = llCoins;
    this.tvCoins = tvCoins;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvRemainingCards = tvRemainingCards;
    this.tvReward = tvReward;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvReward4 = tvReward4;
    this.tvReward5 = tvReward5;
    this.tvReward6 = tvReward6;
    this.tvRewardCount = tvRewardCount;
    this.viewReward = viewReward;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, which the View return type of the ViewBinding
   * interface allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ XML attributes produce no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the parent still supplies LayoutParams, then attaches by hand
    // below. Passing true to inflater.inflate would return the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these IDs, including one inflated elsewhere; bind does
   * no inflating itself.
   */
  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and reaching the
    // throw with id still set to the failing ID. For example, a missing iv_back leaves id at
    // R.id.iv_back.
    missingId: {
      id = R.id.bg_1;
      // findChildViewById searches the children of rootView and their descendants. The result type
      // is inferred from the variable, so a view of another class under this ID fails with
      // ClassCastException.
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      RelativeLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_card_bg;
      FrameLayout flCardBg = ViewBindings.findChildViewById(rootView, id);
      if (flCardBg == null) {
        break missingId;
      }

      id = R.id.iv_add_times;
      ImageView ivAddTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_coins;
      ImageView ivIconCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoins == null) {
        break missingId;
      }

      // This ID is camelCase unlike most; renaming it in the XML changes the R constant that must
      // be used here.
      id = R.id.ivMatchGift;
      ImageView ivMatchGift = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchGift == null) {
        break missingId;
      }

      id = R.id.iv_number_1;
      ImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_number_2;
      ImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_number_3;
      ImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.iv_number_4;
      ImageView ivNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber4 == null) {
        break missingId;
      }

      id = R.id.iv_number_5;
      ImageView ivNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber5 == null) {
        break missingId;
      }

      id = R.id.iv_number_6;
      ImageView ivNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber6 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the earliest one here is
      // reported. For example, with both iv_reward_2 and tv_reward_2 absent, the message names
      // iv_reward_2.
      id = R.id.iv_reward_1;
      ImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = R.id.iv_reward_2;
      ImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_3;
      ImageView ivReward3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward3 == null) {
        break missingId;
      }

      id = R.id.iv_reward_4;
      ImageView ivReward4 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward4 == null) {
        break missingId;
      }

      id = R.id.iv_reward_5;
      ImageView ivReward5 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5 == null) {
        break missingId;
      }

      id = R.id.iv_reward_6;
      ImageView ivReward6 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward6 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      // The layout must declare this ID as a TickerView or a subclass of it; a plain TextView
      // would fail the implicit cast.
      TickerView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      // Another camelCase ID; the lookup matches only this exact name.
      id = R.id.tvRemainingCards;
      TextView tvRemainingCards = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCards == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_3;
      TextView tvReward3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_4;
      TextView tvReward4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward4 == null) {
        break missingId;
      }

      id = R.id.tv_reward_5;
      TextView tvReward5 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward5 == null) {
        break missingId;
      }

      id = R.id.tv_reward_6;
      TextView tvReward6 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward6 == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.view_reward;
      // Untyped lookup: any view class satisfies it, so only a missing ID can fail here.
      View viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, a different failure from the missing-view case below.
      return new ActivityScratchCardBinding((ConstraintLayout) rootView, bg1, clTop, flCardBg,
          ivAddTimes, ivBack, ivIconCoins, ivMatchGift, ivNumber1, ivNumber2, ivNumber3, ivNumber4,
          ivNumber5, ivNumber6, ivReward1, ivReward2, ivReward3, ivReward4, ivReward5, ivReward6,
          ivTitle, ll1, llCoins, tvCoins, tvNumber, tvNumber1, tvNumber2, tvNumber3, tvNumber4,
          tvNumber5, tvNumber6, tvRemainingCards, tvReward, tvReward1, tvReward2, tvReward3,
          tvReward4, tvReward5, tvReward6, tvRewardCount, viewReward);
    }
    // Resolves the int ID back to its package:type/entry resource name so the message names the
    // view. getResourceName itself throws if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in keeping with the non-null contract of every field, instead
    // of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
