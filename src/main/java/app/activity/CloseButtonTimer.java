/*
 * Runs the web activity page's countdown. Each second it shows the seconds left, and when time
 * runs out it reveals the close and back buttons, hides the countdown and reports play completion.
 */
package app.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.dorvanor.sdk.R;
import com.wgs.sdk.activity.WebActivity;

/** 定时器，活动页关闭按钮计时. */
public final class CloseButtonTimer extends CountDownTimer {

    public final WebActivity activity;

    public CloseButtonTimer(final WebActivity activity, final long millis) {
        super(millis, 1000L);
        this.activity = activity;
    }

    /** 倒计时结束, 显示关闭和返回按钮. */
    public void onFinish() {
        // Marks the countdown as finished in the activity's shared state before the buttons
        // change.
        activity.timerRunning = false;
        activity.findViewById(R.id.bxm_sdk_iv_close).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.bxm_sdk_iv_back).setVisibility(View.VISIBLE);
        activity.countdownView.setVisibility(View.GONE);
        if (activity.adListener != null) {
            activity.adListener.onPlayCompleted();
        }
    }

    public void onTick(long millisUntilFinished) {
        // Whole seconds are truncated, so 4500 ms left shows as "4s".
        String ticket = String.valueOf((int) (millisUntilFinished / 1000L));
        String resultTicket = ticket + "s";
        activity.countdownView.setText(resultTicket);
    }

}
