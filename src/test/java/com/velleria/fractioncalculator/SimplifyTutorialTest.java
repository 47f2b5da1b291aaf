/*
 * Runs main3's first-visit walkthrough, where each tap on the _bgwtc overlay triggers the screen's
 * own actions. The first tap simplifies to 3/4, the second shows the decimal 0.75, and the third
 * closes the overlay and empties inputs and result; no toast appears along the way. Once the
 * screen is destroyed and launched again, the overlay is not created.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimplifyTutorialTest {
    @Test
    public void firstVisitRunsThreeStepsThroughTheRealPathsOnce() throws Exception {
        ActivityController<? extends android.app.Activity> c = Host.launch(main3.class);
        main3 s = (main3) c.get();
        assertEquals("Tap = for the result", s._lbltextwt.getText());
        Host.tap(s._bgwtc.getObject());
        assertEquals("3/4", s._nume5.getText() + "/" + s._deno5.getText());
        assertTrue(s._nume5.getVisible());
        assertEquals("Tap it for a decimal", s._lbltextwt.getText());
        Host.tap(s._bgwtc.getObject());
        assertEquals("0.75", s._label7.getText());
        assertTrue(s._label7.getVisible());
        // getTextOfLatestToast is null, so not even the hint toast fires during the walkthrough.
        assertNull(ShadowToast.getTextOfLatestToast());
        Host.tap(s._bgwtc.getObject());
        assertNull(s._bgwtc.getObject().getParent());
        // With all four fields empty, the join leaves just the two separators.
        assertEquals("//", s._nume4.getText() + "/" + s._deno4.getText() + "/" + s._nume5.getText() + s._deno5.getText());

        // The controller takes the first screen through pause, stop and destroy before the second
        // launch.
        c.pause().stop().destroy();
        s = (main3) Host.launch(main3.class).get();
        assertFalse(s._bgwtc.IsInitialized());
    }
}
