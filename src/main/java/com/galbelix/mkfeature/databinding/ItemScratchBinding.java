/*
 * Binds the item_scratch layout, a ConstraintLayout with six image views, to the typed fields
 * ivBall1 to ivBall6. inflate builds the layout and passes its root to bind, and bind can also be
 * used on an existing root from that layout. bind checks the six ids from ball1 to ball6 and
 * creates the instance only when all are found; otherwise it throws, naming the first missing one.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;

public final class ItemScratchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBall1;

  @NonNull
  public final ImageView ivBall2;

  @NonNull
  public final ImageView ivBall3;

  @NonNull
  public final ImageView ivBall4;

  @NonNull
  public final ImageView ivBall5;

  @NonNull
  public final ImageView ivBall6;

  /**
   * Private so that instances come only from bind, where each of the six views has already been
   * checked non-null.
   */
  private ItemScratchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBall1,
      @NonNull ImageView ivBall2, @NonNull ImageView ivBall3, @NonNull ImageView ivBall4,
      @NonNull ImageView ivBall5, @NonNull ImageView ivBall6) {
    this.rootView = rootView;
    this.ivBall1 = ivBall1;
    this.ivBall2 = ivBall2;
    this.ivBall3 = ivBall3;
    this.ivBall4 = ivBall4;
    this.ivBall5 = ivBall5;
    this.ivBall6 = ivBall6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, which bind needs, while
    // the parent still supplies layout params. Adding to the parent, if requested, follows.
    View root = inflater.inflate(R.layout.item_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScratchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup. It is what the error path after the block reports
      // when a lookup returns null.
      id = R.id.iv_ball1;
      ImageView ivBall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall1 == null) {
        break missingId;
      }

      id = R.id.iv_ball2;
      ImageView ivBall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall2 == null) {
        break missingId;
      }

      id = R.id.iv_ball3;
      ImageView ivBall3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall3 == null) {
        break missingId;
      }

      id = R.id.iv_ball4;
      ImageView ivBall4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall4 == null) {
        break missingId;
      }

      id = R.id.iv_ball5;
      ImageView ivBall5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall5 == null) {
        break missingId;
      }

      id = R.id.iv_ball6;
      ImageView ivBall6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall6 == null) {
        break missingId;
      }

      return new ItemScratchBinding((ConstraintLayout) rootView, ivBall1, ivBall2, ivBall3, ivBall4,
          ivBall5, ivBall6);
    }
    // Example: with iv_ball1 to iv_ball4 present and iv_ball5 absent, id is R.id.iv_ball5, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
