/*
 * Runs the Task tab and its offerwall fragments, each hosted in a plain FragmentActivity, against
 * an OfferServerStandIn whose base URL is handed to EarnMoneyFragment. CoinStore keeps offer state
 * across tests, so setUp empties the completed, in-progress and current offer entries. tearDown
 * stops the server and destroys every hosted screen. The tests check four things. The offer
 * request must carry the app's bundle id and installed apps must be left out. A package broadcast
 * for the current offer must pay once and remove it. Tapping an offer must lead to a details page
 * that opens its link and records it in progress. The Task tab must show the coin total.
 */
package com.torvoro.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.torvoro.asd.activity.RankDetailsActivity;
import com.torvoro.asd.adapter.EarnMoneyAdapter;
import com.torvoro.asd.adapter.FragmentAdapter;
import com.torvoro.asd.fragment.TaskFragment;
import com.torvoro.asd.itemfragment.EarnMoneyFragment;
import com.torvoro.asd.itemfragment.InProgressFragment;

import java.time.Duration;

import ad.bxm.CydaRexHelper;
import app.values.OfferBean;
import offerserver.OfferServerStandIn;
import store.CoinStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Task tab (totals over two pages) and its offerwall: Earn Money from the offer server, the install reward, the details page. */
@RunWith(RobolectricTestRunner.class)
public class OfferwallTest {

    private OfferServerStandIn server;
    private FragmentActivity host;
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new OfferServerStandIn(0).start();
        // The server address is set through a static call before any fragment is shown, so the
        // first load already uses it.
        EarnMoneyFragment.setOfferServer(server.baseUrl());
        // the store outlives one test here: start each with no offer done, current or in progress
        CoinStore.put("[]", "weal_point_complete_offer_id");
        CoinStore.put("[]", "IN_PROGRESS_DATA");
        CoinStore.put("{}", "CUR_DATA");
    }

    @After
    public void tearDown() {
        server.stop();
        // destroyed, so the fragments' bus subscriptions and receivers don't outlive the test
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) screen.destroy();
    }

    /**
     * Registers a package with Robolectric's package manager so the app sees it as installed; only
     * the package names are filled in.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
    }

    /** Shows one of the Task tab's fragments in a plain host screen (MainActivity is not in the build yet). */
    private <T extends androidx.fragment.app.Fragment> T show(T fragment) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<FragmentActivity> screen =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(screen);
        host = screen.get();
        FrameLayout root = new FrameLayout(host);
        root.setId(android.view.View.generateViewId());
        host.setContentView(root);
        // commitNow attaches the fragment synchronously, so its binding exists when this method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();
        return fragment;
    }

    /**
     * Polls up to 100 times, each round 50 ms of real time and 50 ms of looper time, until the
     * first offer id starts with "pub-". It returns the adapter even when time runs out, leaving
     * the caller's assertions to fail.
     */
    private static EarnMoneyAdapter loaded(EarnMoneyFragment fragment, OfferServerStandIn server) throws InterruptedException {
        RecyclerView rv = fragment.binding.rvEarn;
        EarnMoneyAdapter adapter = (EarnMoneyAdapter) rv.getAdapter();
        for (int i = 0; i < 100 && (adapter.data.isEmpty() || !adapter.data.get(0).getOfferId().startsWith("pub-")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return adapter;
    }

    @Test
    public void offersLoadFromTheServerWithoutInstalledApps() throws Exception {
        // Installed before the fragment loads, so the offer for this package must be left out of
        // the list.
        install("com.torvoro.asd.partner2");
        EarnMoneyFragment fragment = show(EarnMoneyFragment.newInstance());
        EarnMoneyAdapter adapter = loaded(fragment, server);

        assertTrue(server.received().get(0).contains("\"action\":\"offer.pub\""));
        assertTrue(server.received().get(0).contains("\"bundleId\":\"com.torvoro.asd\""));
        // Two offers remain here; with nothing installed the next test finds three, since it reads
        // index 2.
        assertEquals(2, adapter.getItemCount());
        for (OfferBean offer : adapter.data) {
            assertFalse(offer.getPkgName().equals("com.torvoro.asd.partner2"));
        }
    }

    @Test
    public void installOfTheCurrentOfferPaysOnceAndRemovesIt() throws Exception {
        EarnMoneyFragment fragment = show(EarnMoneyFragment.newInstance());
        EarnMoneyAdapter adapter = loaded(fragment, server);
        OfferBean offer = adapter.data.get(2);
        // Storing the third offer as CUR_DATA marks it as the offer whose install the broadcasts
        // below report.
        CoinStore.put(new Gson().toJson(offer), "CUR_DATA");
        int coins = CydaRexHelper.getCoinsNumber();

        install(offer.getPkgName());
        // ADDED and then REPLACED are both sent for the same package; the single payment asserted
        // below means the second broadcast must not pay again.
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + offer.getPkgName())));
        shadowOf(Looper.getMainLooper()).idle();
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + offer.getPkgName())));
        shadowOf(Looper.getMainLooper()).idle();

        // Payout is converted at 10000 coins per unit and truncated to int, e.g. 0.25 gives 2500.
        assertEquals(coins + (int) (offer.getPayout() * 10000.0), CydaRexHelper.getCoinsNumber());
        assertEquals(2, adapter.getItemCount());
        for (OfferBean left : adapter.data) {
            assertFalse(left.getOfferId().equals(offer.getOfferId()));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void nowRecordsTheOfferInProgressAndOpensItsLink() throws Exception {
        EarnMoneyFragment fragment = show(EarnMoneyFragment.newInstance());
        EarnMoneyAdapter adapter = loaded(fragment, server);
        OfferBean offer = adapter.data.get(0);
        RecyclerView rv = fragment.binding.rvEarn;
        // The RecyclerView is measured and laid out by hand so view holders exist and the first
        // row can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(RankDetailsActivity.class.getName(), details.getComponent().getClassName());

        RankDetailsActivity page = Robolectric.buildActivity(RankDetailsActivity.class, details).setup().get();
        RecyclerView steps = page.findViewById(R.id.rankDetailsCenterRecycler);
        assertNotNull(steps.getLayoutManager());
        // The details list has one row per comma-separated part of the offer description.
        assertEquals(offer.getOfferDescription().split(",").length, steps.getAdapter().getItemCount());
        page.findViewById(R.id.rankDetailsBtnNow).performClick();

        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(offer.getTrackingLink(), browser.getDataString());
        // The "now" button opens the tracking link in a view intent, finishes the details page and
        // stores the offer as CUR_DATA.
        assertTrue(page.isFinishing());
        assertEquals(offer.getOfferId(), new Gson().fromJson(CoinStore.getString("CUR_DATA", "{}"), OfferBean.class).getOfferId());

        // A new host shows the In Progress page, which must list exactly this one offer.
        InProgressFragment progress = show(InProgressFragment.newInstance());
        RecyclerView.Adapter<?> rows = progress.binding.rvPro.getAdapter();
        assertNotNull(rows);
        assertEquals(1, rows.getItemCount());
    }

    @Test
    public void taskTabShowsTheTotalsOverEarnMoneyAndInProgress() throws Exception {
        TaskFragment task = show(TaskFragment.newInstance());
        shadowOf(Looper.getMainLooper()).idle();
        // Two tabs, the second with a custom view titled "In Progress"; the pager's first page is
        // an EarnMoneyFragment.
        assertEquals(2, task.binding.tabTask.getTabCount());
        TextView second = task.binding.tabTask.getTabAt(1).getCustomView().findViewById(R.id.txt_name);
        assertEquals("In Progress", second.getText().toString());
        assertTrue(((FragmentAdapter) task.binding.vpTask.getAdapter()).getItem(0) instanceof EarnMoneyFragment);

        int coins = CydaRexHelper.getCoinsNumber();
        // Coins added through CydaRexHelper reach the tab's coin label once the looper runs, shown
        // as the plain new balance.
        CydaRexHelper.addCoins(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(coins + 500), task.binding.tvCoin.getText().toString());
    }
}
