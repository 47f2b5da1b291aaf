/*
 * Launches main once and checks its starting state: the store already holds LastOne, and each of
 * the ten digit keys is found by a tag equal to its own text. Backspace is tagged BS, field 1 is
 * active with nume1 empty, and the tutorial label is attached.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    @Test
    public void startsToTheKeypadWithTheFirstNumeratorSelected() throws Exception {
        main screen = (main) Host.launch(main.class).get();
        assertTrue(starter._kvs._containskey("LastOne"));
        for (int d = 0; d <= 9; d++) {
            assertEquals(String.valueOf(d), ((android.widget.TextView) screen.findViewById(android.R.id.content)
                    .findViewWithTag(String.valueOf(d))).getText().toString());
        }
        assertEquals("BS", screen._nbs.getTag());
        // _activefield is read from the class, not the screen, so it is static state shared by
        // every main.
        assertEquals(1, main._activefield);
        assertEquals("", screen._nume1.getText());
        assertNotNull(screen._ttutorial.getObject().getParent());
    }
}
