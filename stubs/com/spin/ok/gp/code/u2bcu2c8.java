package com.spin.ok.gp.code;

import com.spin.ok.gp.OkSpin;

/** Stand-in for an OkSpin internal (shrunk name) that wheel/DispatchTask runs: hands a payout to its callback. */
public final class u2bcu2c8 {
    private u2bcu2c8() {
    }

    public static void l(OkSpin.PayoutCallback callback, int amount) {
        callback.onPayout(amount);
    }
}
