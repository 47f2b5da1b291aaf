/*
 * Walks main's first-run tutorial through its three steps by tapping the down arrow, then the
 * background, then the text. After each tap it checks which overlay views are still attached and
 * which string resource the text shows.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-run tutorial on main: three steps, each tap on one of its views going on to the next. */
@RunWith(RobolectricTestRunner.class)
public class MainTutorialTest {
    /**
     * A step counts as shown only while the background, up arrow and text are all attached and the
     * text equals the resource named text.
     */
    private static void assertStep(main s, String text) {
        assertNotNull(s._tbkgr.getObject().getParent());
        assertNotNull(s._tuparrow.getObject().getParent());
        assertNotNull(s._ttutorial.getObject().getParent());
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(res.getString(res.getIdentifier(text, "string", "com.velleria.fractioncalculator")), s._ttutorial.getText());
    }

    @Test
    public void firstRunShowsThreeStepsEachTapGoingOn() throws Exception {
        main s = (main) Host.launch(main.class).get();
        assertStep(s, "tap1");
        assertNotNull(s._tdownarrow.getObject().getParent());

        Host.tap(s._tdownarrow.getObject());
        assertStep(s, "tap2");
        // Step two already drops the down arrow while the other three stay.
        assertNull(s._tdownarrow.getObject().getParent());

        Host.tap(s._tbkgr.getObject());
        assertStep(s, "tapr");

        Host.tap(s._ttutorial.getObject());
        // After the last tap every tutorial view, the down arrow included, is detached.
        for (View v : new View[] {s._tbkgr.getObject(), s._tuparrow.getObject(), s._tdownarrow.getObject(), s._ttutorial.getObject()})
            assertNull(v.getParent());
    }
}
