/*
 * Checks under Robolectric that a page report made after the application starts appears as a
 * DataEye "track app_page" log line carrying the page name and the "gp" channel. It then checks
 * that a non-organic conversion, handed to the AppsFlyer listener the app registered, sets the
 * isNonOrganic flag in MMKV and adds a "track go_package" log line.
 */
package com.jalmezo.bi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import cn.dataeye.android.DataEyeAnalyticsSDK;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.tencent.mmkv.MMKV;

import com.torvoro.asd.App;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BiControllerTest {

    @Test
    public void pageEventReachesTheAnalyticsStandInOnceAppStartedItAndANonOrganicConversionIsStored() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        assertEquals(app.getClass(), App.class);
        // Without this the SDK writes no "track ..." lines under the DataEye tag, and both log
        // assertions would find nothing.
        DataEyeAnalyticsSDK.enableTrackLog(true);

        BiController.reportPage("startup");

        // Only the message text is kept, so a failing assertion prints every tracked line as its
        // message.
        List<String> tracked = ShadowLog.getLogsForTag("DataEye").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(tracked.toString(), tracked.stream().anyMatch(msg -> msg.startsWith("track app_page")
                && msg.contains("\"elementdetail\":\"startup\"") && msg.contains("\"channel\":\"gp\"")));

        // AppsFlyer's conversion data reaches the listener App gave it (app.observer.AppHelper).
        Field listener = AppsFlyerLib.class.getDeclaredField("conversionListener");
        // Reflection reads the listener held by the shared AppsFlyerLib instance, so the call
        // below runs the app's own conversion handler.
        listener.setAccessible(true);
        ((AppsFlyerConversionListener) listener.get(AppsFlyerLib.getInstance()))
                .onConversionDataSuccess(new HashMap<>(Map.of("af_status", "Non-organic")));
        assertTrue(MMKV.defaultMMKV().decodeBool("isNonOrganic", false));
        assertTrue(ShadowLog.getLogsForTag("DataEye").stream().anyMatch(item -> item.msg.startsWith("track go_package")));
    }
}
