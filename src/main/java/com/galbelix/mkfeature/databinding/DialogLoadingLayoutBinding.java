/*
 * Binds the dialog_loading_layout views to typed fields: a LinearLayout root holding a plain
 * TextView and two ZLoading views. An inflate overload inflates the layout and hands its root to
 * bind. bind finds the three children by id in order and throws, naming the first missing one.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.progress.ZLoadingTextView_LIB;
import com.galbelix.mkfeature.progress.ZLoadingView_LIB;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zCustomTextView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up.
   */
  @NonNull
  public final LinearLayout zLoading;

  @NonNull
  public final ZLoadingView_LIB zLoadingView;

  @NonNull
  public final ZLoadingTextView_LIB zTextView;

  private DialogLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zCustomTextView, @NonNull LinearLayout zLoading,
      @NonNull ZLoadingView_LIB zLoadingView, @NonNull ZLoadingTextView_LIB zTextView) {
    this.rootView = rootView;
    this.zCustomTextView = zCustomTextView;
    this.zLoading = zLoading;
    this.zLoadingView = zLoadingView;
    this.zTextView = zTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects. Attaching,
    // when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.z_custom_text_view;
      TextView zCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (zCustomTextView == null) {
        break missingId;
      }

      // No lookup happens here, so the root's own id is never checked and this step cannot report
      // a missing view. Only the cast to LinearLayout can fail, with ClassCastException.
      LinearLayout zLoading = (LinearLayout) rootView;

      id = R.id.z_loading_view;
      ZLoadingView_LIB zLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (zLoadingView == null) {
        break missingId;
      }

      id = R.id.z_text_view;
      ZLoadingTextView_LIB zTextView = ViewBindings.findChildViewById(rootView, id);
      if (zTextView == null) {
        break missingId;
      }

      return new DialogLoadingLayoutBinding((LinearLayout) rootView, zCustomTextView, zLoading,
          zLoadingView, zTextView);
    }
    // id still holds the failed lookup, for example R.id.z_loading_view when that child is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
