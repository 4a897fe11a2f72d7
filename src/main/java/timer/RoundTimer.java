package timer;

import android.os.CountDownTimer;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import app.ui.DebugLog;

/**
 * The time limit of one parallel round: when it runs out, the round is closed with what has loaded
 * so far (forceScheduling, then checkScheduling).
 */
public final class RoundTimer extends CountDownTimer {
    public final BDAdvanceSchedulingBase scheduling;

    public RoundTimer(BDAdvanceSchedulingBase scheduling, int timeoutMs) {
        super(timeoutMs, timeoutMs);
        this.scheduling = scheduling;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        DebugLog.logDebug("---round timeout---");
        scheduling.forceScheduling = true;
        scheduling.checkScheduling();
    }
}
