/*
 * Binds the sandbox_setting layout to typed fields: four buttons, a SwitchCompat and four
 * TextViews under a ConstraintLayout root. inflate hands the inflated root to bind, which looks up
 * the nine ids in a fixed order and builds the binding only when all are present. Otherwise bind
 * throws, naming the first absent id. The binding stores references only, so setting the text
 * views and listening on the buttons and switch is left to the code holding it.
 */
package com.torvoro.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoro.asd.R;

public final class SandboxSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCash;

  @NonNull
  public final Button btnAddCoins;

  @NonNull
  public final Button btnAddStep;

  @NonNull
  public final Button btnAddVideos;

  /**
   * A SwitchCompat, so its checked state is read with isChecked and changes arrive through an
   * OnCheckedChangeListener set by the caller.
   */
  @NonNull
  public final SwitchCompat switchGuiyin;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvVideos;

  /**
   * Reached only from bind after all nine lookups succeed; each parameter is stored in the field
   * of the same name with no further checks.
   */
  private SandboxSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddCash,
      @NonNull Button btnAddCoins, @NonNull Button btnAddStep, @NonNull Button btnAddVideos,
      @NonNull SwitchCompat switchGuiyin, @NonNull TextView tvCash, @NonNull TextView tvCoins,
      @NonNull TextView tvStep, @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.btnAddCash = btnAddCash;
    this.btnAddCoins = btnAddCoins;
    this.btnAddStep = btnAddStep;
    this.btnAddVideos = btnAddVideos;
    this.switchGuiyin = switchGuiyin;
    this.tvCash = tvCash;
    this.tvCoins = tvCoins;
    this.tvStep = tvStep;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params from the root's layout attributes; the
   * caller supplies them when adding getRoot to a container.
   */
  @NonNull
  public static SandboxSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandboxSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sandbox_setting, parent, false);
    // Adding the root after inflation, rather than inflating with attachToRoot true, keeps root
    // pointing at the inflated layout, since the inflater would otherwise return the parent and
    // bind would search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandboxSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; for example, if tvCash and tv_videos are both missing, the
    // break at tvCash leaves id set to R.id.tvCash and the exception names only that view.
    missingId: {
      id = R.id.btn_add_cash;
      Button btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btn_add_coins;
      Button btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.btn_add_step;
      Button btnAddStep = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStep == null) {
        break missingId;
      }

      id = R.id.btn_add_videos;
      Button btnAddVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideos == null) {
        break missingId;
      }

      id = R.id.switch_guiyin;
      SwitchCompat switchGuiyin = ViewBindings.findChildViewById(rootView, id);
      if (switchGuiyin == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_videos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new SandboxSettingBinding((ConstraintLayout) rootView, btnAddCash, btnAddCoins,
          btnAddStep, btnAddVideos, switchGuiyin, tvCash, tvCoins, tvStep, tvVideos);
    }
    // getResourceName turns the stored numeric id into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
