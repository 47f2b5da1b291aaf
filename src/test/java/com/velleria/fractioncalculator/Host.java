/*
 * Stands in for the device in Robolectric tests. launch takes an activity through its whole
 * start-up and then runs 1000 ms of clock. tap, longPress and chooseMenu each run the looper
 * afterwards so that posted work finishes. run advances the main looper in 50 ms slices and
 * creates every service started along the way, which is how starter comes to exist during a test.
 */
package com.velleria.fractioncalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part under Robolectric: starts screens, creates requested services and runs posted work. */
public class Host {
    public static ActivityController<? extends Activity> launch(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup();
        // Gives the starter service time to be created and its queued work to run before the test
        // continues.
        run(1000);
        return c;
    }

    /** Taps each key of the screen's keypad whose tag is a character of keys ("B" is backspace), as a user would. */
    public static void type(Activity screen, String keys) {
        for (char k : keys.toCharArray())
            tap(screen.findViewById(android.R.id.content).findViewWithTag(k == 'B' ? "BS" : String.valueOf(k)));
    }

    public static void tap(View v) {
        v.performClick();
        // run(0) still advances one 50 ms slice, because the loop runs while t <= ms.
        run(0);
    }

    public static void longPress(View v) {
        v.performLongClick();
        run(0);
    }

    /** Taps the screen's options-menu item with this title, as a user would; returns the screen it starts (or null). */
    public static Intent chooseMenu(Activity screen, String title) {
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        menu.findMenuItem(title).click();
        run(0);
        // Returns null when nothing was started, and consumes the intent, so a second call will
        // not return it again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets ms of the clock pass, creating each service the app asks for on the way. */
    public static void run(long ms) {
        Application app = RuntimeEnvironment.getApplication();
        // Example: ms = 300 runs t = 0, 50, …, 300, which is seven slices or 350 ms of looper
        // time.
        for (long t = 0; t <= ms; t += 50) {
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                ComponentName cn = service.getComponent();
                try {
                    // Only create() runs, so onCreate fires but onStartCommand never does.
                    Robolectric.buildService(Class.forName(cn.getClassName()).asSubclass(android.app.Service.class), service).create();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
