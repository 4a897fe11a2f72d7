package com.jalmezo.bi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import cn.dataeye.android.DataEyeAnalyticsSDK;

import com.torvoro.asd.App;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BiControllerTest {

    @Test
    public void pageEventReachesTheAnalyticsStandInOnceAppStartedIt() {
        App app = ApplicationProvider.getApplicationContext();
        assertEquals(app.getClass(), App.class);
        DataEyeAnalyticsSDK.enableTrackLog(true);

        BiController.reportPage("startup");

        List<String> tracked = ShadowLog.getLogsForTag("DataEye").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(tracked.toString(), tracked.stream().anyMatch(msg -> msg.startsWith("track app_page")
                && msg.contains("\"elementdetail\":\"startup\"") && msg.contains("\"channel\":\"gp\"")));
    }
}
