/*
 * Checks the ten-minute gate on main's interstitial through the store keys main_IAD_TIME and
 * main_IAD_ENABLE. Right after launch a key tap leaves the stored time alone and enable false.
 * Once the stored time is more than ten minutes old, a relaunch sets enable true, and the next key
 * sets it false and records a time no earlier than before. A further key inside the window changes
 * nothing.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {
    @Test
    public void aKeyShowsTheInterstitialOnlyTenMinutesAfterTheLastOne() throws Exception {
        main screen = (main) Host.launch(main.class).get();
        long start = (Long) starter._kvs._get("main_IAD_TIME");
        Host.type(screen, "1");
        assertEquals(false, starter._kvs._get("main_IAD_ENABLE"));
        // No interstitial was shown, so the stored time is exactly the one read at launch.
        assertEquals(start, starter._kvs._get("main_IAD_TIME"));

        // DateTime.Now is the wall clock, which Robolectric's looper clock does not move: the last
        // interstitial is put eleven minutes back, and the reopened screen loads a new one.
        starter._kvs._put("main_IAD_TIME", start - 11 * 60_000L);
        screen = (main) Host.launch(main.class).get();
        assertEquals(true, starter._kvs._get("main_IAD_ENABLE"));
        Host.type(screen, "2");
        assertEquals(false, starter._kvs._get("main_IAD_ENABLE"));
        long shown = (Long) starter._kvs._get("main_IAD_TIME");
        // The recorded time is the wall clock when the key was pressed, so it cannot be earlier
        // than the first one.
        assertTrue(shown >= start);

        Host.type(screen, "3");
        assertEquals(false, starter._kvs._get("main_IAD_ENABLE"));
        // This key falls inside the ten-minute window, so the time stays as recorded.
        assertEquals(shown, starter._kvs._get("main_IAD_TIME"));
    }
}
