/*
 * Robolectric tests that drive the app's AdManager and the wheel page's JavaScript bridge. Each
 * test writes the ad unit id it needs into the default MMKV store and triggers an ad. It then
 * drains the main looper and checks the result through the caller's callback, AdCacheManager's
 * impression count, the coin count or the container views. Counts are read at the start of each
 * test and compared by difference, because they come from shared singletons rather than being
 * reset per test.
 */
package app.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.pribelio.business.AdCacheManager;
import com.torvoro.asd.wheel.WebViewActivity;
import com.torvoro.asd.wheel.model.WheelConfig;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.time.Duration;

import ad.bxm.CydaRexHelper;
import wheel.WheelConfigStore;

/** The app's ads through AdManager on the MAX stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the ad calls below get a
        // resumed activity to show from.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardedAdDoublesTheWheelScoreWhenClosed() throws Exception {
        // What SplashActivity writes before the wheel opens: the ad unit ids and the wheel config.
        MMKV.defaultMMKV().putString("ad_reward_id", "YOUR_REWARD_AD_ID");
        Application app = ApplicationProvider.getApplicationContext();
        // The wheel config is parsed with Gson from the app's lucky_config.json asset and given to
        // WheelConfigStore before the wheel activity is built.
        WheelConfig config = new Gson().fromJson(new InputStreamReader(app.getAssets().open("lucky_config.json")), WheelConfig.class);
        WheelConfigStore.InstanceHolder.INSTANCE.init(app, config);
        WebViewActivity wheel = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)).setup().get();
        // This fetches the object the page registered under "luckyWheelApi", so the test calls it
        // as the page's script would, without running any JavaScript.
        WebViewActivity.JsBridge page = (WebViewActivity.JsBridge) shadowOf(wheel.webView).getJavascriptInterface("luckyWheelApi");
        int coins = CydaRexHelper.getCoinsNumber();
        page.gotoPlayVideoDoubleScore(300);
        // idleFor moves the looper clock by 1000 ms, so posts delayed within that second also run.
        // For example, with 1000 coins before, the test expects exactly 1300 afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(coins + 300, CydaRexHelper.getCoinsNumber());
    }

    @Test
    public void interstitialIsShownOnceAndReloadedForTheNextCaller() {
        MMKV.defaultMMKV().putString("ad_interstitial_id", "interstitial-unit");
        int shown = AdCacheManager.INSTANCE.getCurrentAdImpressionCount();
        // A one-element array lets the lambdas count dismissals, since a captured local must be
        // effectively final.
        int[] dismissed = {0};
        AdManager.showInterstitialAd(activity, () -> dismissed[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
        assertEquals(shown + 1, AdCacheManager.INSTANCE.getCurrentAdImpressionCount());
        // Closed, it reloads at once, silently: ready for the next caller, not shown again.
        assertTrue(AdManager.interstitialAd.isReady());
        // The second call must use the ad that reloaded after the first close, raising both the
        // dismiss count and the impression count to their second step.
        AdManager.showInterstitialAd(activity, () -> dismissed[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dismissed[0]);
        assertEquals(shown + 2, AdCacheManager.INSTANCE.getCurrentAdImpressionCount());
    }

    @Test
    public void withoutAnAdUnitTheCallerStillGoesOn() {
        // With an empty reward unit id, the callback still runs exactly once and no impression is
        // counted, so the caller goes on without an ad.
        MMKV.defaultMMKV().putString("ad_reward_id", "");
        int shown = AdCacheManager.INSTANCE.getCurrentAdImpressionCount();
        int[] dismissed = {0};
        AdManager.showRewardedAd(activity, () -> dismissed[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
        assertEquals(shown, AdCacheManager.INSTANCE.getCurrentAdImpressionCount());
    }

    @Test
    public void nativeAdAndBannerLandInTheirContainers() {
        MMKV.defaultMMKV().putString("ad_native_id", "native-unit");
        MMKV.defaultMMKV().putString("ad_banner_id", "banner-unit");
        RelativeLayout nativeContainer = new RelativeLayout(activity);
        RelativeLayout bannerContainer = new RelativeLayout(activity);
        // Both containers start GONE, so VISIBLE afterwards proves the ad code showed them. Only
        // the native container is attached as content; the banner one never is.
        nativeContainer.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.GONE);
        activity.setContentView(nativeContainer);
        AdManager.showNativeAd(activity, nativeContainer);
        AdManager.showBanner(activity, bannerContainer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, nativeContainer.getVisibility());
        assertEquals(1, nativeContainer.getChildCount());
        assertEquals(View.VISIBLE, bannerContainer.getVisibility());
        assertEquals(1, bannerContainer.getChildCount());
    }
}
