/*
 * Launches main twice in one process and counts, across each window's whole view tree, the
 * TextViews showing the tap1 string. The first launch must show it once, the second not at all,
 * and the second's _tbkgr must never be initialized.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A start after the first (the store holds LastOne) shows no tutorial. Its own class: it needs a first run in this process. */
@RunWith(RobolectricTestRunner.class)
public class MainTutorialSecondStartTest {
    /**
     * Walks the tree depth first: a view counts itself once and then adds its children's counts.
     * contentEquals compares characters, so styled text still matches.
     */
    private static int countText(View v, String text) {
        int n = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? 1 : 0;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                n += countText(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    @Test
    public void aSecondStartShowsNoTutorial() throws Exception {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // tap1 is looked up by name at run time, so the test does not refer to the app's R class.
        String tap1 = res.getString(res.getIdentifier("tap1", "string", "com.velleria.fractioncalculator"));
        main first = (main) Host.launch(main.class).get();
        assertEquals(1, countText(first.getWindow().getDecorView(), tap1));

        // The first launch has to come before this one, because it is what puts LastOne into the
        // store.
        main second = (main) Host.launch(main.class).get();

        assertEquals(0, countText(second.getWindow().getDecorView(), tap1));
        assertFalse(second._tbkgr.IsInitialized());
    }
}
