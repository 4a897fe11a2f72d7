/*
 * Follows the keep-alive chain: starting CFNService must start StayService, which then runs in the
 * foreground and holds a wake lock until it is destroyed. The intent captured from the application
 * is reused to build StayService, so it starts exactly as requested.
 */
package com.torvoro.asd.apo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Test
    public void daemonServiceStartsTheStayServiceWhichStaysInTheForegroundHoldingAWakeLock() {
        Application app = ApplicationProvider.getApplicationContext();
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(CFNService.class).create().startCommand(0, 1);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StayService.class.getName(), started.getComponent().getClassName());

        ServiceController<StayService> stay = Robolectric.buildService(StayService.class, started).create().startCommand(0, 1);
        // The foreground notification id and its channel are pinned, so changing either fails
        // here.
        assertEquals(4130, shadowOf(stay.get()).getLastForegroundNotificationId());
        assertEquals("Setting", shadowOf(stay.get()).getLastForegroundNotification().getChannelId());
        // Robolectric's newest wake lock is taken as the service's own, so nothing else may
        // acquire one in between.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        stay.destroy();
        // Destroying the service must release the lock it held.
        assertFalse(lock.isHeld());
    }
}
