/*
 * Binds item_setting_step_layout: a ConstraintLayout root plus an ImageView and a TextView found
 * by id. Field cl is not looked up; bind sets it to the root itself, so cl and getRoot return the
 * same object. inflate creates the tree and delegates to bind, which builds the instance only
 * after both lookups succeed.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ItemSettingStepLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same reference as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtName;

  private ItemSettingStepLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView imgSelect, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgSelect = imgSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds LayoutParams only; attaching is done by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingStepLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is set before this line because the root is taken directly. The cast throws
      // ClassCastException before any lookup runs if the root is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemSettingStepLayoutBinding((ConstraintLayout) rootView, cl, imgSelect,
          txtName);
    }
    // id holds img_select or txt_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
