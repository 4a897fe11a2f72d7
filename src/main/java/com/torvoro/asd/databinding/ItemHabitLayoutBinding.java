/*
 * Binds item_habit_layout, a ConstraintLayout containing an ImageView, a nested RecyclerView and a
 * TextView, into non-null fields. inflate produces the root view and passes it to bind. bind finds
 * the three ids in turn and throws NullPointerException naming the first missing one; a complete
 * set goes to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class ItemHabitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgState;

  /**
   * Typed as RecyclerView, so the lookup in bind throws ClassCastException if R.id.rv_two names
   * another kind of view.
   */
  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView txtTitle;

  private ItemHabitLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgState,
      @NonNull RecyclerView rvTwo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.rvTwo = rvTwo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root itself; attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_habit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; all three children were already
      // confirmed non-null.
      return new ItemHabitLayoutBinding((ConstraintLayout) rootView, imgState, rvTwo, txtTitle);
    }
    // E.g. a layout lacking rv_two fails after img_state passes, and getResourceName(R.id.rv_two)
    // yields the <package>:id/rv_two name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
