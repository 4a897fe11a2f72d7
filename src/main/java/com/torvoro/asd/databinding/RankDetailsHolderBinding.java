/*
 * Binds the rank_details_holder layout, whose only required child is a single AppCompatTextView,
 * to a typed field. inflate delegates to bind, and bind checks that child before building the
 * binding, so rankDetailsCenterItemText is never null on a constructed instance.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class RankDetailsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rankDetailsCenterItemText;

  private RankDetailsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rankDetailsCenterItemText) {
    this.rootView = rootView;
    this.rankDetailsCenterItemText = rankDetailsCenterItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root, but the root is attached only by
    // the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rank_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDetailsHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rankDetailsCenterItemText;
      AppCompatTextView rankDetailsCenterItemText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsCenterItemText == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; another root type fails this cast
      // even though the text view was found.
      return new RankDetailsHolderBinding((ConstraintLayout) rootView,
          rankDetailsCenterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
