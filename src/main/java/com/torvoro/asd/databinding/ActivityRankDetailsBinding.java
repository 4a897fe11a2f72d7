/*
 * Binds the activity_rank_details layout to 22 typed view fields plus its ConstraintLayout root.
 * Either inflate overload builds the tree from that layout and passes its root to bind. bind
 * resolves the children by id in a fixed order and calls the private constructor only after every
 * lookup has returned a view. The first id that is not found ends binding with a
 * NullPointerException carrying that id's resource name. As a result, a binding that exists always
 * holds non-null references, and the fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ActivityRankDetailsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from the root. Because it is typed as one, a view of another class
   * under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rankDetailsBtn;

  @NonNull
  public final AppCompatTextView rankDetailsBtnGet;

  @NonNull
  public final AppCompatImageView rankDetailsBtnIcon;

  @NonNull
  public final AppCompatTextView rankDetailsBtnNow;

  /**
   * Only looked up here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rankDetailsCenterRecycler;

  @NonNull
  public final AppCompatTextView rankDetailsCenterTitle;

  @NonNull
  public final AppCompatImageView rankDetailsClose;

  @NonNull
  public final AppCompatTextView rankDetailsContent;

  /**
   * This field and the NoEmu, NoVpn and User Diver fields are typed as plain View, so any view
   * class under those ids passes the lookup.
   */
  @NonNull
  public final View rankDetailsFreeDiver;

  @NonNull
  public final AppCompatImageView rankDetailsFreeIcon;

  @NonNull
  public final AppCompatTextView rankDetailsFreeText;

  @NonNull
  public final AppCompatImageView rankDetailsIcon;

  @NonNull
  public final View rankDetailsNoEmuDiver;

  @NonNull
  public final AppCompatImageView rankDetailsNoEmuIcon;

  @NonNull
  public final AppCompatTextView rankDetailsNoEmuText;

  @NonNull
  public final View rankDetailsNoVpnDiver;

  @NonNull
  public final AppCompatImageView rankDetailsNoVpnIcon;

  @NonNull
  public final AppCompatTextView rankDetailsNoVpnText;

  @NonNull
  public final AppCompatTextView rankDetailsTitle;

  @NonNull
  public final View rankDetailsUserDiver;

  @NonNull
  public final AppCompatImageView rankDetailsUserIcon;

  @NonNull
  public final AppCompatTextView rankDetailsUserText;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given, with
   * no checks of its own, and relies on bind having already rejected every null.
   */
  private ActivityRankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rankDetailsBtn, @NonNull AppCompatTextView rankDetailsBtnGet,
      @NonNull AppCompatImageView rankDetailsBtnIcon, @NonNull AppCompatTextView rankDetailsBtnNow,
      @NonNull RecyclerView rankDetailsCenterRecycler,
      @NonNull AppCompatTextView rankDetailsCenterTitle,
      @NonNull AppCompatImageView rankDetailsClose, @NonNull AppCompatTextView rankDetailsContent,
      @NonNull View rankDetailsFreeDiver, @NonNull AppCompatImageView rankDetailsFreeIcon,
      @NonNull AppCompatTextView rankDetailsFreeText, @NonNull AppCompatImageView rankDetailsIcon,
      @NonNull View rankDetailsNoEmuDiver, @NonNull AppCompatImageView rankDetailsNoEmuIcon,
      @NonNull AppCompatTextView rankDetailsNoEmuText, @NonNull View rankDetailsNoVpnDiver,
      @NonNull AppCompatImageView rankDetailsNoVpnIcon,
      @NonNull AppCompatTextView rankDetailsNoVpnText, @NonNull AppCompatTextView rankDetailsTitle,
      @NonNull View rankDetailsUserDiver, @NonNull AppCompatImageView rankDetailsUserIcon,
      @NonNull AppCompatTextView rankDetailsUserText) {
    this.rootView = rootView;
    this.rankDetailsBtn = rankDetailsBtn;
    this.rankDetailsBtnGet = rankDetailsBtnGet;
    this.rankDetailsBtnIcon = rankDetailsBtnIcon;
    this.rankDetailsBtnNow = rankDetailsBtnNow;
    this.rankDetailsCenterRecycler = rankDetailsCenterRecycler;
    this.rankDetailsCenterTitle = rankDetailsCenterTitle;
    this.rankDetailsClose = rankDetailsClose;
    this.rankDetailsContent = rankDetailsContent;
    this.rankDetailsFreeDiver = rankDetailsFreeDiver;
    this.rankDetailsFreeIcon = rankDetailsFreeIcon;
    this.rankDetailsFreeText = rankDetailsFreeText;
    this.rankDetailsIcon = rankDetailsIcon;
    this.rankDetailsNoEmuDiver = rankDetailsNoEmuDiver;
    this.rankDetailsNoEmuIcon = rankDetailsNoEmuIcon;
    this.rankDetailsNoEmuText = rankDetailsNoEmuText;
    this.rankDetailsNoVpnDiver = rankDetailsNoVpnDiver;
    this.rankDetailsNoVpnIcon = rankDetailsNoVpnIcon;
    this.rankDetailsNoVpnText = rankDetailsNoVpnText;
    this.rankDetailsTitle = rankDetailsTitle;
    this.rankDetailsUserDiver = rankDetailsUserDiver;
    this.rankDetailsUserIcon = rankDetailsUserIcon;
    this.rankDetailsUserText = rankDetailsUserText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root rather than the
    // parent that root was added to.
    View root = inflater.inflate(R.layout.activity_rank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and goes straight to the
    // exception below, with id still set to the lookup that failed.
    missingId: {
      // Lookups run in field order, and the first missing id ends the block. If several views are
      // absent, only the earliest in this order is reported.
      id = R.id.rankDetailsBtn;
      ConstraintLayout rankDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtn == null) {
        break missingId;
      }

      id = R.id.rankDetailsBtnGet;
      AppCompatTextView rankDetailsBtnGet = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtnGet == null) {
        break missingId;
      }

      id = R.id.rankDetailsBtnIcon;
      AppCompatImageView rankDetailsBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtnIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsBtnNow;
      AppCompatTextView rankDetailsBtnNow = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtnNow == null) {
        break missingId;
      }

      id = R.id.rankDetailsCenterRecycler;
      // The result type of findChildViewById is inferred from the variable. A view of another
      // class under this id therefore throws ClassCastException at this assignment rather than
      // reaching the null check.
      RecyclerView rankDetailsCenterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsCenterRecycler == null) {
        break missingId;
      }

      id = R.id.rankDetailsCenterTitle;
      AppCompatTextView rankDetailsCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsCenterTitle == null) {
        break missingId;
      }

      id = R.id.rankDetailsClose;
      AppCompatImageView rankDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsClose == null) {
        break missingId;
      }

      id = R.id.rankDetailsContent;
      AppCompatTextView rankDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsContent == null) {
        break missingId;
      }

      id = R.id.rankDetailsFreeDiver;
      View rankDetailsFreeDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsFreeDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsFreeIcon;
      AppCompatImageView rankDetailsFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsFreeIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsFreeText;
      AppCompatTextView rankDetailsFreeText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsFreeText == null) {
        break missingId;
      }

      id = R.id.rankDetailsIcon;
      AppCompatImageView rankDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoEmuDiver;
      View rankDetailsNoEmuDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoEmuDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoEmuIcon;
      AppCompatImageView rankDetailsNoEmuIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoEmuIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoEmuText;
      AppCompatTextView rankDetailsNoEmuText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoEmuText == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoVpnDiver;
      View rankDetailsNoVpnDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoVpnDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoVpnIcon;
      AppCompatImageView rankDetailsNoVpnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoVpnIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoVpnText;
      AppCompatTextView rankDetailsNoVpnText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoVpnText == null) {
        break missingId;
      }

      id = R.id.rankDetailsTitle;
      AppCompatTextView rankDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsTitle == null) {
        break missingId;
      }

      id = R.id.rankDetailsUserDiver;
      View rankDetailsUserDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsUserDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsUserIcon;
      AppCompatImageView rankDetailsUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsUserIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsUserText;
      AppCompatTextView rankDetailsUserText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsUserText == null) {
        break missingId;
      }

      // The root is cast only after all 22 checks pass. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityRankDetailsBinding((ConstraintLayout) rootView, rankDetailsBtn,
          rankDetailsBtnGet, rankDetailsBtnIcon, rankDetailsBtnNow, rankDetailsCenterRecycler,
          rankDetailsCenterTitle, rankDetailsClose, rankDetailsContent, rankDetailsFreeDiver,
          rankDetailsFreeIcon, rankDetailsFreeText, rankDetailsIcon, rankDetailsNoEmuDiver,
          rankDetailsNoEmuIcon, rankDetailsNoEmuText, rankDetailsNoVpnDiver, rankDetailsNoVpnIcon,
          rankDetailsNoVpnText, rankDetailsTitle, rankDetailsUserDiver, rankDetailsUserIcon,
          rankDetailsUserText);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message; the
    // thrown type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
