/*
 * Guards two resource contracts. The app theme must keep the integer id that code refers to, and
 * the bundled assets must parse through the same readers the app uses.
 */
package com.torvoro.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.step.EarnMoneyLoader;
import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void themeKeepsItsPinnedNumber() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.torvoro.asd:style/Theme.DailyStep", context.getResources().getResourceName(2131952166));
    }

    @Test
    public void assetsParseThroughTheirReaders() {
        Context context = ApplicationProvider.getApplicationContext();
        // EarnMoneyLoader takes an activity, so a bare FragmentActivity is built and created only
        // to serve as its context. Any non-empty result passes.
        assertFalse(EarnMoneyLoader.loadEarnMoney(Robolectric.buildActivity(FragmentActivity.class).create().get()).isEmpty());
        // PigLevelFragment's LottieAnimationView.setAnimation reads these through Lottie.
        assertNull(LottieCompositionFactory.fromAssetSync(context, "lottie_pig_complete.json").getException());
        // fromAssetSync returns a result whose exception is null when parsing succeeded, and each
        // animation asset is checked on its own.
        assertNull(LottieCompositionFactory.fromAssetSync(context, "lottie_pig_count_down.json").getException());
    }
}
