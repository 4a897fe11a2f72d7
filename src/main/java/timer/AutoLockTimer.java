package timer;

import android.os.CountDownTimer;

import com.jalmezo.oe.widget.LockView;

/**
 * Guard time of the lock screen's swipe: LockView starts one when it is built and cancels it when it
 * leaves the window. Swiping stays off while it runs, so a touch that arrives with the screen does not
 * close it at once, and turns on (LockView.swipeEnabled) when it finishes.
 */
public final class AutoLockTimer extends CountDownTimer {
    /** How long a new lock screen ignores swipes, in ms. */
    public static final long GUARD_MILLIS = 1000;

    public AutoLockTimer() {
        super(GUARD_MILLIS, GUARD_MILLIS);
        LockView.swipeEnabled = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LockView.swipeEnabled = true;
    }
}
