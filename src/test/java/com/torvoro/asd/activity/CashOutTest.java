package com.torvoro.asd.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;

import java.time.Duration;

import ad.bxm.CydaRexHelper;
import withdrawserver.WithdrawServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The PayPal cash-out of the first tier (1000), sent to the withdraw server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    private WithdrawServerStandIn server;
    private static org.robolectric.android.controller.ActivityController<MyCashActivity> screen;

    @Before
    public void start() throws Exception {
        server = new WithdrawServerStandIn(0).start();
        MMKV.u().putString("URL", server.baseUrl());
        MMKV.j().putString("ad_interstitial_id", "YOUR_INTERSTITIAL_AD_ID");
    }

    @After
    public void stop() {
        server.stop();
        screen.destroy();
    }

    private static Dialog fillForm(String email, String account) {
        screen = Robolectric.buildActivity(MyCashActivity.class).setup();
        MyCashActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.rv_paypal);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.txt_cash_out).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_paypal)).setText(account);
        form.findViewById(R.id.tv_confirm).performClick();
        return form;
    }

    private static void waitForCash(int expected) throws InterruptedException {
        for (int i = 0; i < 100 && CydaRexHelper.getMoneyNumber() != expected; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aValidRequestTakesTheTiersMoney() throws Exception {
        CydaRexHelper.addMoney(1500);
        Dialog form = fillForm("user@example.com", "user@example.com");
        waitForCash(500);
        assertEquals(500, CydaRexHelper.getMoneyNumber());
        assertEquals(false, form.isShowing());
    }

    @Test
    public void aMalformedEmailIsRefusedAndTakesNothing() throws Exception {
        CydaRexHelper.addMoney(1500);
        Dialog form = fillForm("not-an-email", "user@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, CydaRexHelper.getMoneyNumber());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_known).getVisibility());
    }
}
