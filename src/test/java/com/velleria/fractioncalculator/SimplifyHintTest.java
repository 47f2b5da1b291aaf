/*
 * Simplifies 6/8 six times on main3 and counts the rounds whose toasts include the tap hint. The
 * hint must show four times in all, and afterward the starter's store must hold 4 under Reminder3.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimplifyHintTest {
    @Test
    public void theHintShowsOnAtMostFourResults() throws Exception {
        main3 s = (main3) Host.launch(main3.class).get();
        int hints = 0;
        for (int i = 0; i < 6; i++) {
            // Reset each round so that showedToast sees only this round's toasts.
            ShadowToast.reset();
            SimplifyTest.simplify(s, "6", "8");
            if (ShadowToast.showedToast("Tap over the simplified fraction!"))
                hints++;
        }
        assertEquals(4, hints);
        assertEquals(4, starter._kvs._get("Reminder3"));
    }
}
