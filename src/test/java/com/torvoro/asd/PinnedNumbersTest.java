/*
 * Checks that resource ids written as bare integers elsewhere still resolve, under Robolectric, to
 * the resources their code expects, and that the main binding inflates with its tab and pager
 * views. If the resource table is rebuilt and the ids shift, these assertions are the first to
 * fail.
 */
package com.torvoro.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.torvoro.asd.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinnedNumbersTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void bindingInflatesItsPinnedLayoutNumber() {
        // ActivityMainBinding inflates the bare number 2131492894 of the first commit.
        assertEquals("activity_main", app.getResources().getResourceEntryName(2131492894));
        // The app theme is wrapped around the context so the inflated views can resolve theme
        // attributes that the plain application context lacks.
        Context themed = new ContextThemeWrapper(app, R.style.Theme_DailyStep);
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(themed));
        assertEquals(R.id.tab_main, binding.tabMain.getId());
        assertEquals(R.id.vp_main, binding.vpMain.getId());
    }

    @Test
    public void bareNumbersOfCodeReadThroughResources() {
        // DialogHelper's dialog style and WheelConfigStore's first rule.
        assertEquals("com.torvoro.asd:style/dialog", app.getResources().getResourceName(2131952764));
        // Only the leading "1." is checked, so the wording after it can change without failing
        // this test.
        assertTrue(app.getString(2131886431).startsWith("1."));
        // The argument "25" fills the string's placeholder, and the whole formatted text is
        // compared.
        assertEquals("Daily cash: 25 coins", app.getResources().getString(2131886428, "25"));
    }
}
