package com.torvoro.asd;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void themeKeepsItsPinnedNumber() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.torvoro.asd:style/Theme.DailyStep", context.getResources().getResourceName(2131952166));
    }
}
