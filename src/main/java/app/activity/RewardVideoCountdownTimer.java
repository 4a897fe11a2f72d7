/*
 * Counts down the given time in one-second steps, then shows the reward video activity's close
 * button.
 */
package app.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.wgs.sdk.activity.RewardVideoAdActivity;

/** 定时器, 结束后显示关闭按钮. */
public final class RewardVideoCountdownTimer extends CountDownTimer {

    public final RewardVideoAdActivity activity;

    public RewardVideoCountdownTimer(final RewardVideoAdActivity activity, final long millis) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The close button stays hidden until the full time elapses. A cancelled CountDownTimer
        // never reaches onFinish, so cancelling leaves the button hidden.
        activity.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        String.valueOf((int) (millisUntilFinished / 1000L));
    }

}
