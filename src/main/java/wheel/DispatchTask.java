package wheel;

import android.widget.Toast;

import com.torvoro.asd.wheel.WebViewActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.code.u2bcu2c8;

// Shared runnable; type selects which target is handled.
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final int arg;

    /**
     * Argument order is target, arg, type. The target must match what type expects, or run throws
     * ClassCastException.
     */
    public DispatchTask(Object target, int arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // 0 shows a coin toast on the owner, 1 sets arg as the side sheet's state, and any other
        // value goes to u2bcu2c8.l.
        switch (type) {
            case 0:
                {
                    WebViewActivity.CoinRewardCallback dialog = (WebViewActivity.CoinRewardCallback) target;
                    int coins = arg;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(dialog.owner, "get " + coins + " coins", 0).show();
                    return;
                }
            case 1:
                ((SideSheetBehavior) target).setState(arg);
                return;
            default:
                u2bcu2c8.l((OkSpin.PayoutCallback) target, arg);
                return;
        }
    }
}
