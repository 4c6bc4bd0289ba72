/*
 * Checks under Robolectric that the splash fills the screen with system bars hidden, starts home
 * exactly 3000 ms after launch and finishes, and that home then shows its layout. Each test notes
 * the uptime before setup and idles the main looper to offsets from it.
 */
package com.taldaren.totapakhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * A count of 1 means the layout given to setContentView was attached to the content frame.
     */
    private static int contentChildren(android.app.Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    /** Runs the main looper until the given time from the launch; showing the window moves the clock on. */
    private static void idleUntil(long launched, long millis) {
        // Subtracting the current uptime turns the offset into a wait; if setup took 40 ms, idling
        // to 3000 runs 2960 ms.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(launched + millis - SystemClock.uptimeMillis()));
    }

    @Test
    public void launchShowsSplashFullScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        assertEquals(1, contentChildren(splash));
        // Equality, not a mask test, so the decor view must carry these six flags and no others.
        int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        assertEquals(flags, splash.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() {
        long launched = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        // At 2999 ms nothing may have started, so together with the next check the delay is
        // exactly 3000 ms.
        idleUntil(launched, 2999);
        assertNull(shadowOf(splash).getNextStartedActivity());

        idleUntil(launched, 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsItsLayout() {
        long launched = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idleUntil(launched, 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(1, contentChildren(home));
    }
}
