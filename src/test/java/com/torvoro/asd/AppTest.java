/*
 * Checks that, by the time Robolectric has created the App, startup work has opened the default
 * MMKV store, given CydaRexHelper this application instance and created the "Push" notification
 * channel.
 */
package com.torvoro.asd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import ad.bxm.CydaRexHelper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App start: the startup initializers have run before any screen opens, though no provider runs here. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startUpPreparesTheStoresAndThePushChannel() {
        App app = ApplicationProvider.getApplicationContext();
        assertNotNull(MMKV.defaultMMKV());
        // assertSame compares identity, so the helper holding any other Application object fails
        // the test.
        assertSame(app, CydaRexHelper.getApplication());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("Push"));
    }
}
