/*
 * Steps through main6's two-page first-visit tutorial by counting the views that show a given
 * text. Tapping _bgwt moves from the first hint to the second, tapping the hint text itself
 * changes nothing, and tapping _bgwt_down closes the tutorial and detaches _bgwt. A second launch
 * in the same test shows no tutorial at all.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalToFractionTutorialTest {
    private static int shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches, ignoring case, any view in the window whose text contains
        // the given string.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void showsTheTutorialOnlyOnTheFirstVisitAndTapsStepThroughIt() {
        main6 screen = (main6) Host.launch(main6.class).get();
        assertEquals(1, shown(screen, "Tap = for the result"));
        Host.tap(screen._bgwt.getObject());
        assertEquals(0, shown(screen, "Tap = for the result"));
        assertEquals(1, shown(screen, "Tap it for a decimal"));
        Host.tap(screen._lbltextwt.getObject());
        // Tapping the text does not advance or close the tutorial; only the background views do.
        assertEquals(1, shown(screen, "Tap it for a decimal"));
        Host.tap(screen._bgwt_down.getObject());
        assertEquals(0, shown(screen, "Tap it for a decimal"));
        assertNull(screen._bgwt.getObject().getParent());

        main6 again = (main6) Host.launch(main6.class).get();
        assertEquals(0, shown(again, "Tap = for the result"));
    }
}
