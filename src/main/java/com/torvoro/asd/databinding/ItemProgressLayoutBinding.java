/*
 * Binds item_progress_layout, whose ConstraintLayout root holds one required TextView, txtSelect.
 * inflate builds the tree and hands it to bind, which resolves txtSelect by id before the private
 * constructor runs, so both fields are non-null once an instance exists.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ItemProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSelect;

  private ItemProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break path is taken only when txt_select is missing, and
    // getResourceName then turns that id into the name shown in the exception.
    missingId: {
      id = R.id.txt_select;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      return new ItemProgressLayoutBinding((ConstraintLayout) rootView, txtSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
