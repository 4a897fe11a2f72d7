/*
 * Tests the SDK's core below the ad formats against AdServerStandIn. This covers BDManager's init
 * filling InitConfigHolder, a bid request whose answer AdJsonParser turns into an AdInfo,
 * ReportManager and ReportEvent sending tracking and event requests, AdDownloader fetching a file
 * and starting its install, and AdUtils.handleClickLink resolving a click link. It replaces
 * AdHostBase's setUp, so no host activity is built and BDManager is not initialised up front;
 * tests that need init call it themselves with the application context. Results arrive from
 * background work, so each test polls with the inherited await and then inspects what the server
 * recorded.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import adcallback.AdRequest;
import adcallback.AdUtils;
import adserver.AdServerStandIn;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import ads.net.ReportManager;
import app.config.InitConfigHolder;
import app.event.ReportEvent;
import download.AdDownloader;
import download.DownloadCallback;

public class AdSdkCoreTest extends AdHostBase {
    /**
     * The application context, used in place of an activity by every call here.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Overriding setUp replaces the base one entirely, yet the server must still start and
        // serverBase must still be set, because the inherited tearDown stops the server.
        server = new AdServerStandIn(0).start();
        BDAdvanceConfig.getInstance().serverBase = server.baseUrl();
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void initReachesTheServerAndFillsTheInitConfig() throws Exception {
        // The config is cleared first, so the assertions below pass only if this init filled it.
        InitConfigHolder.instance.config = null;
        AtomicInteger successes = new AtomicInteger();
        BDManager.getStance().init(context, "core42", new BDInitListener() {
            @Override
            public void onSuccess() {
                successes.incrementAndGet();
            }

            @Override
            public void onError(int code, String msg) {
                // Any init error fails the test with its code and message instead of leaving await
                // to time out silently.
                throw new AssertionError(code + " " + msg);
            }
        });
        await(() -> successes.get() == 1);

        assertTrue(BDManager.getStance().issInit());
        // other tests' inits may still be on the SDK's pool: count this app id's only
        int inits = 0;
        for (AdServerStandIn.Received r : server.received("/sdk/dot/init")) {
            if ("core42".equals(new JSONObject(r.body).getString("appId"))) inits++;
        }
        // Exactly one init request for "core42" is expected from this single init call.
        assertEquals(1, inits);
        assertEquals("core42", InitConfigHolder.instance.config.appId);
        // The server's answer for "core42" is expected to carry a position config "core42_pos1"
        // with closeStyle 1.
        assertEquals(1, InitConfigHolder.instance.config.getPositionConfig("core42_pos1").closeStyle);
    }

    @Test
    public void aBidForASlotComesBackAsAnAdInfo() throws Exception {
        AdRequest request = new AdRequest();
        request.posId = "slot7";
        request.width = 600;
        request.height = 300;
        // The bid floor 2.5 is expected to come back as the ad's ratio below.
        request.minPrice = 2.5;
        AtomicReference<String> answer = new AtomicReference<>();
        // An error is stored as an "error code msg" string, so await ends either way. The not-null
        // check below then reports that text as its message.
        AdRequester.requestCashBid(context, request, new AdRequester.Callback() {
            @Override
            public void onSuccess(String result) {
                answer.set(result);
            }

            @Override
            public void onError(int errCode, String msg) {
                answer.set("error " + errCode + " " + msg);
            }
        });
        await(() -> answer.get() != null);

        JSONObject sent = new JSONObject(server.received("/sdk/bidding/cydarex").get(0).body);
        // The request's first ads entry must carry the slot id as place_token.
        assertEquals("slot7", sent.getJSONArray("ads").getJSONObject(0).getString("place_token"));
        AdInfo ad = AdJsonParser.parseFirstAd(answer.get());
        assertNotNull(answer.get(), ad);
        // The headline and body echo the request: slot7 and 600x300 become "Ad for slot7" and "A
        // 600x300 ad".
        assertEquals("Ad for slot7", ad.headline);
        assertEquals("A 600x300 ad", ad.bodyText);
        // Only the URL's start is compared.
        assertTrue(ad.imageUrl.startsWith(server.baseUrl() + "/creative/image.png"));
        assertEquals(6, ad.rank);
        assertEquals("slot7", ad.sign);
        assertEquals(2.5, ad.ratio, 0.0);
        assertEquals("1", ad.config.refreshModel);
        assertEquals(1, ad.exposureUrls.length);
    }

    @Test
    public void showAndClickReportsReachTheServer() throws Exception {
        AdInfo ad = new AdInfo();
        // The exposure URL carries the __OS__ macro; the recorded query "os=1" shows it was filled
        // before sending.
        ad.exposureUrls = new String[]{server.baseUrl() + "/track/imp?os=__OS__"};
        ad.finishUrls = new String[]{server.baseUrl() + "/track/click?slot=slot9"};
        ReportManager.getInstance().reportUrls(context, ad.exposureUrls, ad.videoUrl);
        ReportManager.getInstance().reportClickUrls(context, ad.finishUrls, null, ad.videoUrl);
        // The body is expected to have type 6, positionId "slot9" and code 1104. The second
        // argument is not checked.
        ReportEvent click = new ReportEvent(6, 3, "slot9", 1104);
        click.send(context);

        // All three requests must each arrive exactly once before the body checks run.
        await(() -> server.received("/track/imp").size() == 1 && server.received("/track/click").size() == 1
                && server.received("/sdk/dot/event").size() == 1);
        assertEquals("os=1", server.received("/track/imp").get(0).query);
        JSONObject event = new JSONObject(server.received("/sdk/dot/event").get(0).body);
        assertEquals(6, event.getInt("type"));
        assertEquals("slot9", event.getString("positionId"));
        assertEquals(1104, event.getInt("code"));
    }

    @Test
    public void aDownloadForAnAdSavesItsFileAndCallsBackOnce() throws Exception {
        BDManager.getStance().init(context, "app42");
        AdInfo ad = new AdInfo();
        ad.rank = 2;
        ad.jumpUrl = server.baseUrl() + "/creative/app.apk";
        ad.downloadStartUrls = new String[]{server.baseUrl() + "/track/download-start"};
        ad.downloadFinishUrls = new String[]{server.baseUrl() + "/track/download-finish"};
        AtomicInteger starts = new AtomicInteger();
        AtomicInteger finishes = new AtomicInteger();
        AdDownloader downloader = new AdDownloader();
        downloader.callback = new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                starts.incrementAndGet();
            }

            @Override
            public void onDownloadFinish() {
                finishes.incrementAndGet();
            }
        };
        downloader.download(ad);
        // The same ad is downloaded twice, yet only one start, one finish and one fetch of the APK
        // are expected.
        downloader.download(ad);
        await(() -> finishes.get() == 1 && server.received("/track/download-finish").size() == 1);
        // An extra idle runs any callback posted after the finish, so a late duplicate would show
        // up in the counts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, starts.get());
        assertEquals(1, finishes.get());
        assertEquals(1, server.received("/creative/app.apk").size());
        File saved = new File(context.getFilesDir(), "bxm_download/app.apk");
        // The saved file is expected at filesDir/bxm_download/app.apk with 4096 bytes.
        assertEquals(4096, saved.length());
        assertEquals(1, server.received("/track/download-start").size());
        // After saving, an install activity is started from the application context with the APK
        // MIME type.
        android.content.Intent install = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
    /**
     * Counts outcomes, so a test can tell a single success from a success plus a failure.
     */
    private static AdUtils.ClickCallback counting(AtomicInteger successes, AtomicInteger failures) {
        return new AdUtils.ClickCallback() {
            @Override
            public void onFailure() {
                failures.incrementAndGet();
            }

            @Override
            public void onSuccess() {
                successes.incrementAndGet();
            }
        };
    }

    @Test
    public void aClickLinkResolvesAndEveryRankAnswers() throws Exception {
        BDManager.getStance().init(context, "app42");
        AdInfo download = new AdInfo();
        download.rank = 2;
        download.height = 1;
        // videoUrl holds JSON whose "qq" object gives a click link and a download-start link, each
        // with a macro.
        download.videoUrl = new JSONObject().put("qq", new JSONObject()
                .put("click_link", server.baseUrl() + "/click/qq?id=c77&x=__DOWN_X__")
                .put("download_start_link", server.baseUrl() + "/track/ds?click=__CLICK_ID__")).toString();
        AtomicInteger successes = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        // Resolving the click link gives one success, sets jumpUrl to the server's APK, and
        // appends the start link with __CLICK_ID__ filled as c77.
        AdUtils.handleClickLink(download, null, counting(successes, failures));
        await(() -> successes.get() + failures.get() == 1);
        assertEquals(1, successes.get());
        assertEquals(server.baseUrl() + "/creative/app.apk", download.jumpUrl);
        assertEquals(server.baseUrl() + "/track/ds?click=c77", download.downloadStartUrls[download.downloadStartUrls.length - 1]);

        AdInfo other = new AdInfo();
        other.rank = 12;
        other.height = 1;
        other.videoUrl = download.videoUrl;
        AdUtils.handleClickLink(other, null, counting(successes, failures));
        // For rank 12, success is checked right after the call with no await, so this rank must
        // call back before handleClickLink returns.
        assertEquals(2, successes.get());
    }
}
