/*
 * Drives main2 through Host as a user would. It taps fields, presses keypad keys by their tags and
 * advances the clock so the screen's timer compares nume4/deno4 with nume5/deno5 and writes <, >,
 * = or Try again into _sign. The error cases also check the toast and which denominator was
 * emptied, while the other field keeps its value.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The compare screen main2: opening, closing, typing, the timer's comparison and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {
    private static main2 screen() {
        return (main2) Host.launch(main2.class).get();
    }

    /** Empties all four fields (nothing selected, long press on backspace), types each one and lets the timer tick. */
    private static void enter(main2 s, String n4, String d4, String n5, String d5) {
        Host.tap(s._panel1.getObject());
        Host.longPress(s._nbs.getObject());
        Host.tap(s._nume4.getObject()); Host.type(s, n4);
        Host.tap(s._deno4.getObject()); Host.type(s, d4);
        Host.tap(s._nume5.getObject()); Host.type(s, n5);
        Host.tap(s._deno5.getObject()); Host.type(s, d5);
        // Leaves enough time for the comparison timer to tick before the caller checks _sign.
        Host.run(300);
    }

    @Test
    public void opensFromMainMenu() throws Exception {
        Intent started = Host.chooseMenu(Host.launch(main.class).get(), "Greater than less than");
        // chooseMenu returns the intent of the activity the menu item started.
        assertEquals(main2.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void upArrowCloses() {
        main2 s = screen();
        // The action bar shows the up arrow, which is the home item clicked below.
        assertTrue((s.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(s).clickMenuItem(android.R.id.home);
        assertTrue(s.isFinishing());
    }

    @Test
    public void selectedFieldBlinksAndTakesTheKeypad() {
        main2 s = screen();
        Host.tap(s._deno5.getObject());
        // Trace: 1, 2, backspace leaves 1, then 3 gives 13, and the minus key puts the sign in
        // front, giving -13; a second minus takes it off.
        Host.type(s, "12B3-");
        assertEquals("-13", s._deno5.getText());
        Host.type(s, "-");
        assertEquals("13", s._deno5.getText());
        assertEquals("", s._nume4.getText());
        // Bit 1 records a grey background and bit 2 any other colour; seen equals 3 only if both
        // appear within the four 150 ms steps, which shows the field blinking.
        int grey = Color.rgb(237, 237, 237), seen = 0;
        for (int t = 0; t < 4; t++) {
            Host.run(150);
            seen |= ((ColorDrawable) s._deno5.getObject().getBackground()).getColor() == grey ? 1 : 2;
        }
        assertEquals(3, seen);
        // Long press on backspace empties only the selected field.
        Host.longPress(s._nbs.getObject());
        assertEquals("", s._deno5.getText());
    }

    @Test
    public void timerShowsWhichFractionIsLarger() {
        main2 s = screen();
        // 1/2 = 0.5 against 2/3 ≈ 0.667, so <.
        enter(s, "1", "2", "2", "3");
        assertEquals("<", s._sign.getText());
        // 3/4 = 0.75 against 2/3, so >.
        enter(s, "3", "4", "2", "3");
        assertEquals(">", s._sign.getText());
        enter(s, "1-", "2", "1", "2-");   // the minus key puts the sign in front: -1/2 against 1/-2
        assertEquals("-1", s._nume4.getText());
        assertEquals("-2", s._deno5.getText());
        // -1/2 and 1/-2 are both -0.5, so =.
        assertEquals("=", s._sign.getText());
    }

    @Test
    public void loneMinusOrZeroDenominatorSaysTryAgainAndClearsIt() {
        main2 s = screen();
        // A denominator that is only "-" gives a Syntax ERROR toast and empties just that field.
        enter(s, "1", "-", "1", "2");
        assertEquals("Try again", s._sign.getText());
        assertTrue(ShadowToast.showedToast("Syntax ERROR"));
        assertEquals("", s._deno4.getText());
        assertEquals("2", s._deno5.getText());

        ShadowToast.reset();
        // A zero denominator gives Math ERROR and empties only deno5, leaving deno4 as typed.
        enter(s, "1", "2", "1", "0");
        assertEquals("Try again", s._sign.getText());
        assertEquals("Math ERROR", ShadowToast.getTextOfLatestToast());
        assertEquals("2", s._deno4.getText());
        assertEquals("", s._deno5.getText());

        // With both denominators zero, both end up empty after the extra ticks.
        enter(s, "1", "0", "1", "0");
        Host.run(600);
        assertEquals("Try again", s._sign.getText());
        assertEquals("", s._deno4.getText());
        assertEquals("", s._deno5.getText());
    }
}
