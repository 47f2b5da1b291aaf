/*
 * Checks main2's first-visit tutorial. The first launch records the key Tutorial2 in the store and
 * shows an overlay with text and an arrow. One tap on the overlay detaches all three views. A
 * second launch finds the key and never initializes the overlay.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompareTutorialTest {
    @Test
    public void showsOnceOnTheFirstVisitAndATapRemovesIt() throws Exception {
        main2 first = (main2) Host.launch(main2.class).get();
        assertTrue(starter._kvs._containskey("Tutorial2"));
        assertEquals("Compares as you type", first._tutorialtext.getText());
        assertNotNull(first._tutorialoverlay.getObject().getParent());
        Host.tap(first._tutorialoverlay.getObject());
        assertNull(first._tutorialoverlay.getObject().getParent());
        assertNull(first._tutorialtext.getObject().getParent());
        assertNull(first._tutorialarrow.getObject().getParent());

        // The store is process-wide, so this launch sees the Tutorial2 key written by the first
        // one.
        main2 again = (main2) Host.launch(main2.class).get();
        assertFalse(again._tutorialoverlay.IsInitialized());
    }
}
