/*
 * Base activity that exposes the shared loading dialog through showLoading and dismissLoading. On
 * creation it shows a NoticeDialog whenever notices are enabled.
 */
package com.galbelix.mkfeature.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import notice.NoticeDialog;
import app.report.AppUtils;

public class BaseActivity extends AppCompatActivity {

    public void showLoading() {
        AppUtils.showLoadingDialog(this);
    }

    public void dismissLoading() {
        AppUtils.dismissLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs on every creation, including recreation after a configuration change, so the notice
        // check and dialog repeat then too.
        super.onCreate(savedInstanceState);

        // Show the notice dialog when enabled, with the on-launch option switched off
        if (NoticeDialog.isNoticeEnabled()) {
            NoticeDialog noticeDialog = new NoticeDialog(this);
            noticeDialog.options.showOnLaunch = false;
            noticeDialog.show();
        }
    }
}
