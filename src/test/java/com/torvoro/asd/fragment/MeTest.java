/*
 * Hosts the fragment from newInstance() in a bare AppCompatActivity under Robolectric and checks,
 * in one pass, the coin labels, the privacy and terms links, the version label and the step-goal
 * dialog. Coins are added through CydaRexHelper both before and after the fragment is attached, so
 * the total label has to follow later changes and not only the value it had at creation. The
 * chosen goal is read back from the default MMKV store once the main looper has been drained.
 */
package com.torvoro.asd.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;
import com.torvoro.asd.activity.WebActivity;

import ad.bxm.CydaRexHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The me tab, made by newInstance() as MainActivity makes it. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Test
    public void showsTheTotalsAndVersionOpensItsPagesAndSetsTheStepGoal() {
        // These coins are added before the fragment exists, so its first draw has to read them;
        // the test expects 25000 to show as "=$2" on tvDrawCoin.
        CydaRexHelper.addCoins(25000);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        // commitNow attaches the fragment synchronously, so its views exist when the lookups below
        // run.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MeFragment.newInstance()).commitNow();
        assertEquals("=$2", ((TextView) host.findViewById(R.id.tvDrawCoin)).getText().toString());
        // These coins are added after attach, so tvCoin reading 35000 shows that the label is
        // refreshed by a later change.
        CydaRexHelper.addCoins(10000);
        assertEquals("35000", ((TextView) host.findViewById(R.id.tvCoin)).getText().toString());

        host.findViewById(R.id.tvPrivacy).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later terms click is
        // checked against its own intent.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Privacy Policy", page.getStringExtra("title"));
        // The captured intent is replayed into a real WebActivity to show that both extras are
        // used: the title for the back label and webUrl for the page the WebView loads.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.txt_webView_back)).getText().toString());
        assertEquals(page.getStringExtra("webUrl"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        host.findViewById(R.id.tvTerm).performClick();
        assertEquals("Term Of Use", shadowOf(host).getNextStartedActivity().getStringExtra("title"));
        assertEquals("version\t1.0", ((TextView) host.findViewById(R.id.tvVersion)).getText().toString());

        // The goal dialog: pick 10000, confirm; the goal is stored once the interstitial step is over.
        host.findViewById(R.id.tvGoals).performClick();
        Dialog goals = ShadowDialog.getLatestDialog();
        // Draining the main looper lets the dialog's list lay out, so there are view holders to
        // find; position 4 is the row the test picks for 10000.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) goals.findViewById(R.id.rv_dialog)).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cl).performClick();
        goals.findViewById(R.id.selectTv).performClick();
        // The second drain runs the work queued by confirming, after which the goal is stored as a
        // string.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10000", MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER"));
        // Destroying the host takes the fragment through its teardown at the end of the test.
        controller.destroy();
    }
}
