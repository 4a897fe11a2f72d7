/*
 * Drives the coin exchange, the cash-out forms and the feedback sandbox through clicks, then reads
 * the wallet back from CydaRexHelper, which holds the balances across activities. Each test builds
 * its activity fresh, clicks views and idles the main looper so queued work finishes before the
 * assertions. The ad-id keys written in @Before are in the default MMKV store before any screen is
 * created.
 */
package com.torvoro.asd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;
import com.torvoro.asd.sandbox.SandBoxDialog;

import java.time.Duration;

import ad.bxm.CydaRexHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The coin exchange, the PayPal cash-out and the debug sandbox reached from the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class EarnMeTest {

    /**
     * Advances the simulated main-looper clock by two seconds, running every posted or delayed
     * task due in that window; work scheduled later stays pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** What SplashActivity writes before the tabs open: the ad unit ids. */
    @Before
    public void splash() {
        // Written before any activity is built, so screens that read these keys while they are
        // created find them.
        MMKV.defaultMMKV().putString("ad_interstitial_id", "YOUR_INTERSTITIAL_AD_ID");
        MMKV.defaultMMKV().putString("ad_reward_id", "YOUR_REWARD_AD_ID");
        MMKV.defaultMMKV().putString("ad_native_id", "YOUR_NATIVE_AD_ID");
        MMKV.defaultMMKV().putString("ad_banner_id", "YOUR_BANNER_AD_ID");
    }

    @Test
    public void exchangeTurnsEach10000CoinsIntoOneCashAfterTheAd() {
        // Worked example: with 25000 coins, one exchange is expected to leave 5000 coins and 2
        // cash, so two blocks of 10000 convert and the remainder stays.
        CydaRexHelper.addCoins(25000);
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        activity.findViewById(R.id.txt_exchange).performClick();
        // The balances are read only after idling, since the exchange completes through queued
        // main-thread work.
        idle();
        assertEquals(5000, CydaRexHelper.getCoinsNumber());
        assertEquals(2, CydaRexHelper.getMoneyNumber());
    }

    @Test
    public void cashOutRefusesDifferentEmailsAndWithMatchingOnesTakesTheTierAndOpensTheOrder() {
        CydaRexHelper.addMoney(1500);
        MyCashActivity activity = Robolectric.buildActivity(MyCashActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_paypal);
        // A RecyclerView creates no rows until it is measured and laid out, so a fixed 1000x2000
        // layout makes the first row exist for getChildAt(0).
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.txt_cash_out).performClick();
        // The cash-out click shows a dialog, and the most recently shown one is taken as the form.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_email)).setText("user@example.com");
        ((EditText) form.findViewById(R.id.et_paypal)).setText("other@example.com");
        form.findViewById(R.id.tv_confirm).performClick();
        // With mismatched addresses the form is still the newest dialog and the money is
        // unchanged, so no confirmation was opened.
        assertEquals(form, ShadowDialog.getLatestDialog());
        assertEquals(1500, CydaRexHelper.getMoneyNumber());

        ((EditText) form.findViewById(R.id.et_paypal)).setText("user@example.com");
        form.findViewById(R.id.tv_confirm).performClick();
        // The confirmation dialog opened by the matching form commits the cash-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        // Worked example: 1500 minus the first row's tier leaves 500, so that tier costs 1000 in
        // these units.
        assertEquals(500, CydaRexHelper.getMoneyNumber());
        // The newest dialog is now the order, and its progress starts at 0 of 30.
        assertEquals("0/30", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.progressTv)).getText().toString());
        assertTrue(!form.isShowing());
    }

    @Test
    public void feedbackTitleOpensTheSandboxWhichAddsCoinsAndTogglesNonOrganicAndTheFormChecksItsFields() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Clicking the title adds a password DialogFragment under the tag "javaClass".
        activity.findViewById(R.id.title).performClick();
        idle();
        DialogFragment password = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("javaClass");
        ((EditText) password.requireView().findViewById(R.id.et_password)).setText("豆沙馅韭菜味的酸菜牛肉包子蘸酱");
        // Confirming the password adds a SandBoxDialog, which is found by its type among the
        // manager's fragments rather than by a tag.
        password.requireView().findViewById(R.id.btn_ok).performClick();
        idle();
        SandBoxDialog sandbox = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SandBoxDialog) sandbox = (SandBoxDialog) f;
        }
        int coins = CydaRexHelper.getCoinsNumber();
        sandbox.requireView().findViewById(R.id.btn_add_coins).performClick();
        // Adds 100000 to whatever balance the test started with, so the check is relative.
        assertEquals(coins + 100000, CydaRexHelper.getCoinsNumber());
        ((SwitchCompat) sandbox.requireView().findViewById(R.id.switch_guiyin)).setChecked(true);
        // Turning the switch on must store isNonOrganic as true in the default MMKV store.
        assertTrue(MMKV.defaultMMKV().decodeBool("isNonOrganic", false));

        assertTrue("the banner", ((ViewGroup) activity.findViewById(R.id.adFeedback)).getChildCount() > 0);
        ((EditText) activity.findViewById(R.id.content)).setText("Steps stop at night");
        activity.findViewById(R.id.submit).performClick();
        // Submitting with only the content filled keeps the screen open, and once the e-mail and
        // name are set the same click finishes it.
        assertFalse("e-mail and name are still empty", activity.isFinishing());
        ((EditText) activity.findViewById(R.id.email)).setText("a@b.co");
        ((EditText) activity.findViewById(R.id.name)).setText("Ann");
        activity.findViewById(R.id.submit).performClick();
        assertTrue(activity.isFinishing());
    }
}
