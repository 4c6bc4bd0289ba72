package com.taldaren.totapakhi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: launches the manifest's launcher activity under Robolectric, lets
 * 3 s of main-looper time pass, opens the activity that the splash started, and prints each screen.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        long start = SystemClock.uptimeMillis();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and open would then throw NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.taldaren.totapakhi");
        Activity splash = open(launcher, start);

        // Showing the window moves the clock on; the 3 s count from the post in onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 3000 - SystemClock.uptimeMillis()));
        // Null when the splash started nothing within the 3 s; only the first started intent is
        // opened.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            open(next, start);
        }
        System.out.println("splash finished: " + splash.isFinishing());
    }

    /**
     * The component must name an Activity subclass, or asSubclass throws ClassCastException.
     */
    private static Activity open(Intent intent, long start) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("t=" + (SystemClock.uptimeMillis() - start) + " ms: showing "
                + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
