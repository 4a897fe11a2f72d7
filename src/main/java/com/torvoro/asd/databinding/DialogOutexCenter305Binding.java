/*
 * Wraps the dialog_outex_center305 layout in a binding whose final fields give typed access to its
 * image views, two ShadowLayout containers, two text views and a plain View. Either inflate
 * overload creates the tree and hands it to bind. bind searches each child id in turn, returning a
 * complete instance or throwing on the first gap, and it is the only path to the private
 * constructor.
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

public final class DialogOutexCenter305Binding implements ViewBinding {
  /**
   * Private twin of rootLayout, returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final ShadowLayout layoutEarnNow;

  @NonNull
  public final ShadowLayout layoutExit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogOutexCenter305Binding(@NonNull ConstraintLayout rootView, @NonNull View clickArea,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCoin,
      @NonNull ShadowLayout layoutEarnNow, @NonNull ShadowLayout layoutExit,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.layoutEarnNow = layoutEarnNow;
    this.layoutExit = layoutExit;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutexCenter305Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutexCenter305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root; were it true, inflate would
    // return the parent instead and bind would search the wrong view. Attaching manually
    // afterwards requires parent to be set.
    View root = inflater.inflate(R.layout.dialog_outex_center305, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutexCenter305Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Search order decides the report: clickArea is checked before ivBg, ivCoin, layoutEarnNow,
      // layoutExit, tvContent and tvTitle, so the earliest absent one in that list is the one
      // named.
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

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layoutEarnNow;
      ShadowLayout layoutEarnNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarnNow == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      ShadowLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so this step never breaks out; it and rootView end
      // up as the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has passed.
      return new DialogOutexCenter305Binding((ConstraintLayout) rootView, clickArea, ivBg, ivCoin,
          layoutEarnNow, layoutExit, rootLayout, tvContent, tvTitle);
    }
    // Turns the numeric id into its resource name so the message names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
