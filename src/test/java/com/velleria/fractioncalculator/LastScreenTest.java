/*
 * Follows the LastOne key through a full cycle. Choosing Mixed numbers on main starts main5 and
 * stores 1, and that value is on disk, as a second keyvaluestore on the same file shows. A
 * relaunch of main then starts main5 and finishes itself. From main5, the menu item back to main
 * stores 0.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The remembered last screen (LastOne): one flow, since the store outlives the test methods of a class. */
@RunWith(RobolectricTestRunner.class)
public class LastScreenTest {
    @Test
    public void theMixedNumberScreenIsReopenedAtTheNextStartUntilItsMenuGoesBackToMain() throws Exception {
        ActivityController<? extends Activity> first = Host.launch(main.class);
        Intent toMixed = Host.chooseMenu(first.get(), "Mixed numbers");
        assertEquals(main5.class.getName(), toMixed.getComponent().getClassName());
        assertEquals(1, starter._kvs._get("LastOne"));
        // A separate connection to kvs.db reads the value, proving it reached the database file
        // and not just memory.
        keyvaluestore sameFile = new keyvaluestore();
        sameFile._initialize(starter.processBA, "kvs.db");
        assertEquals(1, sameFile._get("LastOne"));
        // Destroys the first screen, standing in for the user leaving the app.
        first.pause().stop().destroy();

        ActivityController<? extends Activity> relaunch = Host.launch(main.class);
        Intent reopened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(main5.class.getName(), reopened.getComponent().getClassName());
        // main only redirects: it finishes instead of staying on screen.
        assertTrue(relaunch.get().isFinishing());
        relaunch.pause().stop().destroy();

        // Built from the intent main started, as the system would do.
        Activity mixed = Robolectric.buildActivity(main5.class, reopened).setup().get();
        Host.run(1000);
        assertEquals(main.class.getName(), Host.chooseMenu(mixed, "Fraction calculator").getComponent().getClassName());
        assertEquals(0, starter._kvs._get("LastOne"));
    }
}
