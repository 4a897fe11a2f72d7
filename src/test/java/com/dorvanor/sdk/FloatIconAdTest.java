/*
 * Tests three small ad views loaded from the server into AdHostBase's container: the button ad,
 * the float icon and the animated GIF float icon. Each test loads, waits for "show" or a failure,
 * checks that an image reached the view, then waits for the server to receive event 1103. A click
 * must then produce "click", start WebActivity and send event 1104.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dorvanor.sdk.gif.GifAdLayout;
import com.dorvanor.sdk.view.AdContainerView;
import com.wgs.sdk.activity.WebActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The button ad, the float icon and the animated (GIF) float icon, on the ad server stand-in. */
public class FloatIconAdTest extends AdHostBase {
    {
        step = Duration.ofMillis(10); // the ads' refresh timers run on the looper's clock
    }

    @Test
    public void aButtonAdLoadsIntoTheContainerOpensItsPageOnClickAndCloses() throws Exception {
        BDAdvanceButtonAd ad = new BDAdvanceButtonAd(host, container, "button_home");
        ad.setBdAdvanceButtonListener(new Heard());
        ad.setBdAdvanceCloseViewListener(() -> heard.add("closed"));
        ad.loadAd();
        // Waiting also ends on a failure, so a failed load fails at the cast and assertions below
        // instead of timing out.
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        AdContainerView view = (AdContainerView) container.getChildAt(0);
        assertNotNull(view.getIvButton().getDrawable());
        await(() -> reported(1103));

        view.getIvButton().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));

        // Closing must fire the close listener and remove the ad's view, leaving the container
        // empty.
        view.getIvClose().performClick();
        assertTrue(heard.toString(), heard.contains("closed"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aFloatIconLoadsIntoTheContainerAndReportsItsClick() throws Exception {
        BDAdvanceFloatIconAd ad = new BDAdvanceFloatIconAd(host, container, "float_icon");
        ad.setBdAdvanceFloatIconListener(new Heard());
        ad.loadAd();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        AdContainerView icon = (AdContainerView) container.getChildAt(0);
        assertNotNull(icon.getIvButton().getDrawable());
        await(() -> reported(1103));

        icon.getIvButton().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));
    }

    /** The GIFs play in the float-icon view, the start GIF once, then the end GIF. */
    @Test
    public void anAnimatedFloatIconPlaysItsStartGifThenItsEndGifAndReportsItsClick() throws Exception {
        BDAdvanceAnimationFloatIconAd ad = new BDAdvanceAnimationFloatIconAd(host, container, "gif_float_icon");
        ad.setBdAdvanceFloatIconListener(new Heard());
        ad.loadAd();
        // The wait ends only once the layout is in place and the start view holds a decoded
        // GifDrawable, not just a placeholder.
        await(() -> container.getChildCount() == 1 && ((GifAdLayout) container.getChildAt(0)).getGifStartView().getDrawable() instanceof GifDrawable);
        GifAdLayout layout = (GifAdLayout) container.getChildAt(0);
        assertTrue(heard.contains("show"));
        await(() -> reported(1103));
        GifDrawable start = (GifDrawable) layout.getGifStartView().getDrawable();
        assertEquals(2, start.getFrameCount());
        // The end view stays GONE until the two-frame start GIF has played.
        assertEquals(View.GONE, layout.getGifEndView().getVisibility());

        start.setVisible(true, false); // Robolectric's window stays GONE; a shown one tells the drawable so
        await(() -> layout.getGifEndView().getVisibility() == View.VISIBLE);
        // Once the start GIF finishes, the end view is shown and the start view becomes INVISIBLE.
        assertEquals(View.INVISIBLE, layout.getGifStartView().getVisibility());
        assertTrue(layout.getGifEndView().getDrawable() instanceof GifDrawable);

        layout.getGifEndView().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));
    }
}
