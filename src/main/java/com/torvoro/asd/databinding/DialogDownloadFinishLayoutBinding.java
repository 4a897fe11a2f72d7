/*
 * Binds the dialog_download_finish_layout resource to typed fields. inflate() builds the view tree
 * from that layout and hands its root to bind(). bind() looks up ten required child views by id
 * and stores them, with the ConstraintLayout root, in an immutable holder. Callers can either
 * inflate a fresh tree or call bind() on a tree inflated elsewhere. Both paths end in bind(), so a
 * layout lacking any of the ids fails the same way, with a NullPointerException naming the first
 * missing id.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class DialogDownloadFinishLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat linLayout;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRvTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View view;

  private DialogDownloadFinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat linLayout, @NonNull RecyclerView rvDesc,
      @NonNull AppCompatTextView txtCoins, @NonNull AppCompatTextView txtContinue,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtRvTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.linLayout = linLayout;
    this.rvDesc = rvDesc;
    this.txtCoins = txtCoins;
    this.txtContinue = txtContinue;
    this.txtName = txtName;
    this.txtRvTitle = txtRvTitle;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with a null parent and no attaching, so the returned root has no parent and
    // gets no layout params from a container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies layout params, and
    // attaching is done by hand below, so that bind() always receives the layout root rather than
    // the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_download_finish_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFinishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports exactly the view that was missing. When several are
    // missing, the first one in this order is named, starting with img_close.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayoutCompat linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView rvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvDesc == null) {
        break missingId;
      }

      id = R.id.txt_coins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      AppCompatTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_rv_title;
      AppCompatTextView txtRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here, after every child
      // lookup has already succeeded.
      return new DialogDownloadFinishLayoutBinding((ConstraintLayout) rootView, imgClose, imgIcon,
          linLayout, rvDesc, txtCoins, txtContinue, txtName, txtRvTitle, txtTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
