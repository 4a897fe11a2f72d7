package com.dalvevan.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvevan.sdk.R;

/**
 * View binding for layout_notification_tools. Every field is resolved once in bind and is non-null
 * afterwards. The layout's top view must be a LinearLayout.
 */
public final class LayoutNotificationToolsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivBoost;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivCpu;

    @NonNull
    public final ImageView ivFlashlight;

    @NonNull
    public final RelativeLayout llActionBattery;

    @NonNull
    public final RelativeLayout llActionBoost;

    @NonNull
    public final RelativeLayout llActionClean;

    @NonNull
    public final RelativeLayout llActionCpu;

    @NonNull
    public final RelativeLayout llActionFlashlight;

    @NonNull
    public final RelativeLayout llActionSecurity;

    /**
     * This is the same object as rootView. bind casts the top view rather than finding it by id.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCpuTemp;

    @NonNull
    public final TextView tvNotifyBattery;

    @NonNull
    public final TextView tvNotifyBoost;

    @NonNull
    public final TextView tvNotifyClean;

    @NonNull
    public final TextView tvNotifyCpuCooler;

    @NonNull
    public final TextView tvNotifyFlashlight;

    @NonNull
    public final TextView tvNotifySecurity;

    private LayoutNotificationToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBattery,
            @NonNull ImageView ivBoost, @NonNull ImageView ivClean, @NonNull ImageView ivCpu,
            @NonNull ImageView ivFlashlight, @NonNull RelativeLayout llActionBattery,
            @NonNull RelativeLayout llActionBoost, @NonNull RelativeLayout llActionClean,
            @NonNull RelativeLayout llActionCpu, @NonNull RelativeLayout llActionFlashlight,
            @NonNull RelativeLayout llActionSecurity, @NonNull LinearLayout root, @NonNull TextView tvCpuTemp,
            @NonNull TextView tvNotifyBattery, @NonNull TextView tvNotifyBoost, @NonNull TextView tvNotifyClean,
            @NonNull TextView tvNotifyCpuCooler, @NonNull TextView tvNotifyFlashlight,
            @NonNull TextView tvNotifySecurity) {
        this.rootView = rootView;
        this.ivBattery = ivBattery;
        this.ivBoost = ivBoost;
        this.ivClean = ivClean;
        this.ivCpu = ivCpu;
        this.ivFlashlight = ivFlashlight;
        this.llActionBattery = llActionBattery;
        this.llActionBoost = llActionBoost;
        this.llActionClean = llActionClean;
        this.llActionCpu = llActionCpu;
        this.llActionFlashlight = llActionFlashlight;
        this.llActionSecurity = llActionSecurity;
        this.root = root;
        this.tvCpuTemp = tvCpuTemp;
        this.tvNotifyBattery = tvNotifyBattery;
        this.tvNotifyBoost = tvNotifyBoost;
        this.tvNotifyClean = tvNotifyClean;
        this.tvNotifyCpuCooler = tvNotifyCpuCooler;
        this.tvNotifyFlashlight = tvNotifyFlashlight;
        this.tvNotifySecurity = tvNotifySecurity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added manually, so a given parent still supplies
        // layout params. If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_notification_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationToolsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error message can name the missing view.
        int id;
        // This is a labeled block. Each failed lookup breaks out to the throw below, so reaching
        // the return means all 18 looked-up views were found.
        missingId: {
            id = R.id.iv_battery;
            // Lookups stop at the first null, so only the first absent id is reported, even if
            // several are missing.
            ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.iv_boost;
            ImageView ivBoost = ViewBindings.findChildViewById(rootView, id);
            if (ivBoost == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_cpu;
            ImageView ivCpu = ViewBindings.findChildViewById(rootView, id);
            if (ivCpu == null) {
                break missingId;
            }

            id = R.id.iv_flashlight;
            ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlight == null) {
                break missingId;
            }

            id = R.id.ll_action_battery;
            RelativeLayout llActionBattery = ViewBindings.findChildViewById(rootView, id);
            if (llActionBattery == null) {
                break missingId;
            }

            id = R.id.ll_action_boost;
            RelativeLayout llActionBoost = ViewBindings.findChildViewById(rootView, id);
            if (llActionBoost == null) {
                break missingId;
            }

            id = R.id.ll_action_clean;
            RelativeLayout llActionClean = ViewBindings.findChildViewById(rootView, id);
            if (llActionClean == null) {
                break missingId;
            }

            id = R.id.ll_action_cpu;
            RelativeLayout llActionCpu = ViewBindings.findChildViewById(rootView, id);
            if (llActionCpu == null) {
                break missingId;
            }

            id = R.id.ll_action_flashlight;
            RelativeLayout llActionFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (llActionFlashlight == null) {
                break missingId;
            }

            id = R.id.ll_action_security;
            RelativeLayout llActionSecurity = ViewBindings.findChildViewById(rootView, id);
            if (llActionSecurity == null) {
                break missingId;
            }

            // This cast is unchecked. A top view that is not a LinearLayout fails here with
            // ClassCastException, not with the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_cpu_temp;
            TextView tvCpuTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvCpuTemp == null) {
                break missingId;
            }

            id = R.id.tv_notify_battery;
            TextView tvNotifyBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyBattery == null) {
                break missingId;
            }

            id = R.id.tv_notify_boost;
            TextView tvNotifyBoost = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyBoost == null) {
                break missingId;
            }

            id = R.id.tv_notify_clean;
            TextView tvNotifyClean = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyClean == null) {
                break missingId;
            }

            id = R.id.tv_notify_cpu_cooler;
            TextView tvNotifyCpuCooler = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyCpuCooler == null) {
                break missingId;
            }

            id = R.id.tv_notify_flashlight;
            TextView tvNotifyFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyFlashlight == null) {
                break missingId;
            }

            id = R.id.tv_notify_security;
            TextView tvNotifySecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifySecurity == null) {
                break missingId;
            }

            // rootView is passed twice: once as the value getRoot returns and once as the public
            // root field.
            return new LayoutNotificationToolsBinding((LinearLayout) rootView, ivBattery, ivBoost, ivClean, ivCpu,
                    ivFlashlight, llActionBattery, llActionBoost, llActionClean, llActionCpu, llActionFlashlight,
                    llActionSecurity, root, tvCpuTemp, tvNotifyBattery, tvNotifyBoost, tvNotifyClean,
                    tvNotifyCpuCooler, tvNotifyFlashlight, tvNotifySecurity);
        }
        // id holds the id whose lookup failed. getResourceName throws Resources.NotFoundException
        // if that id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // This is thrown whenever the inflated layout lacks a view this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
