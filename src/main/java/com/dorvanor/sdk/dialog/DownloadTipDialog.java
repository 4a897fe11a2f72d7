/*
 * Shows a confirmation dialog before an app download, filled from a BidInfo. The value of
 * getImpId() is loaded as the logo, getSessionId() as the name, getLossNotice() as the version and
 * getCurrency() as the developer; rows with empty values are hidden. The permission and privacy
 * links open AgreementDialog with getWinNotice() and getExtra() as URLs. The download button only
 * notifies the listener, while close and give-up dismiss.
 */
package com.dorvanor.sdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import image.GlideHelper;
import com.bumptech.glide.request.RequestOptions;

import ads.net.BidInfo;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.report.AppUtils;

public class DownloadTipDialog extends AlertDialog implements View.OnClickListener {

    public final Context context;
    public final BidInfo info;
    public ImageView appLogo, closeButton;
    public TextView appName, versionText, developerText, permissionText, privacyText, downloadButton, giveUpButton;
    /**
     * Set through setListener. If it is null, the download button does nothing.
     */
    public OnDownloadListener listener;

    public DownloadTipDialog(@NonNull Context context, BidInfo info) {
        super(context);
        this.info = info;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wgs_dialog_download_tip_layout);

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Only the width is set, screen width minus the dp_95 dimension; the height comes from
            // the layout.
            lp.width = AppUtils.getScreenWidth(context) -
                    context.getResources().getDimensionPixelSize(R.dimen.dp_95);
            window.setAttributes(lp);
        }

        // Outside touches are ignored, so the dialog ends only through its buttons.
        setCanceledOnTouchOutside(false);

        // Views must be found before bindData and bindClicks, which use them.
        findViews();

        bindData();

        bindClicks();
    }

    private void findViews() {
        // 应用图标
        appLogo = findViewById(R.id.iv_app_logo);
        // 关闭
        closeButton = findViewById(R.id.iv_close_download_tip);
        // 应用名
        appName = findViewById(R.id.tv_app_name);
        // 应用版本号
        versionText = findViewById(R.id.tv_version_number);
        // 开发者名称
        developerText = findViewById(R.id.tv_developer_name);
        // 应用权限
        permissionText = findViewById(R.id.tv_app_permission);
        // setFlags replaces every paint flag, clearing anti-aliasing, so the next line turns it
        // back on.
        permissionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        permissionText.getPaint().setAntiAlias(true);//抗锯齿
        // 隐私协议
        privacyText = findViewById(R.id.tv_privacy_agreement);
        // The same reset applies here: setFlags drops anti-aliasing and the next line restores it.
        privacyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        privacyText.getPaint().setAntiAlias(true);//抗锯齿
        // 下载
        downloadButton = findViewById(R.id.tv_download_btn);
        // 取消下载
        giveUpButton = findViewById(R.id.tv_give_up_download_btn);

    }

    private void bindData() {
        // With no info, every view keeps its layout defaults and the link clicks do nothing.
        if (info == null) {
            return;
        }

        if (!TextUtils.isEmpty(info.getImpId())) {
            // Glide shows the launcher icon while loading and rounds the logo's corners by 32
            // pixels. With an empty value, the layout's own image stays.
            GlideHelper.with(context).load(info.getImpId()).placeholder(R.drawable.ic_launcher_round).apply(RequestOptions.bitmapTransform(new RoundedCorners(32))).into(appLogo); //默认应用图标
        }
        if (!TextUtils.isEmpty(info.getSessionId())) {
            appName.setText(info.getSessionId());
            appName.setVisibility(View.VISIBLE);
        } else {
            appName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getLossNotice())) {
            // A value of "2.1" is shown as "version 2.1".
            versionText.setText(String.format("version %s", info.getLossNotice()));
            versionText.setVisibility(View.VISIBLE);
        } else {
            versionText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getCurrency())) {
            developerText.setText(info.getCurrency());
            developerText.setVisibility(View.VISIBLE);
        } else {
            developerText.setVisibility(View.GONE);
        }
    }


    private void bindClicks() {
        closeButton.setOnClickListener(this);
        permissionText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        giveUpButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both close and give-up dismiss without telling the listener.
        if (id == R.id.iv_close_download_tip || id == R.id.tv_give_up_download_btn) { //取消
            dismiss();
        } else if (id == R.id.tv_app_permission) { //应用权限
            if (info != null && !TextUtils.isEmpty(info.getWinNotice())) {
                // Each click builds and shows a new AgreementDialog. Nothing opens when the URL is
                // empty.
                AgreementDialog permissionDialog = new AgreementDialog(context, "App permissions", info.getWinNotice());
                permissionDialog.show();
            }
        } else if (id == R.id.tv_privacy_agreement) { //隐私协议
            if (info != null && !TextUtils.isEmpty(info.getExtra())) {
                AgreementDialog privacyDialog = new AgreementDialog(context, "Privacy Agreement", info.getExtra());
                privacyDialog.show();
            }
        } else if (id == R.id.tv_download_btn) { //下载
            // The dialog stays open after notifying the listener; closing it is up to the
            // listener.
            if (listener != null) {
                listener.onDownload();
            }
        }
    }


    public void setListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by whoever starts the download once the user confirms.
     */
    public interface OnDownloadListener {
        void onDownload();
    }
}
