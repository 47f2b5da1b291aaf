/*
 * Checks main3, the simplify screen. It opens from main's menu and closes with its up arrow, and a
 * field takes keypad input only after a tap and then blinks. "=" (the _sign view) reduces
 * nume4/deno4 into nume5/deno5, with label6 as the minus sign. Bad input gives a toast and clears
 * the field at fault, tapping the result shows a decimal in label7, and emptying an input hides
 * the result. SimplifyHintTest reuses simplify.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimplifyTest {
    /** Types the fraction into nume4/deno4 on the keypad and taps "=". */
    static void simplify(main3 s, String nume, String deno) {
        // Each field is tapped and then emptied with a long press on backspace, so digits left
        // from an earlier case cannot join the new ones.
        Host.tap(s._nume4.getObject());
        Host.longPress(s._nbs.getObject());
        Host.type(s, nume);
        Host.tap(s._deno4.getObject());
        Host.longPress(s._nbs.getObject());
        Host.type(s, deno);
        Host.tap(s._sign.getObject());
    }

    private static String result(main3 s) {
        // The sign lives in label6, not in the numerator's text: -3/4 reads as label6 shown plus
        // 3/4.
        return (s._label6.getVisible() ? "-" : "") + s._nume5.getText() + "/" + s._deno5.getText();
    }

    @Test
    public void opensFromMainsMenuAndItsUpArrowClosesIt() throws Exception {
        // Choosing the menu item only yields the Intent, so the screen is then launched separately
        // to test the up arrow.
        Intent started = Host.chooseMenu(Host.launch(main.class).get(), "Simplify");
        assertEquals(main3.class.getName(), started.getComponent().getClassName());

        Activity s = Host.launch(main3.class).get();
        // android.R.id.home is the id that the action bar's up arrow sends.
        shadowOf(s).clickMenuItem(android.R.id.home);
        Host.run(0);
        assertTrue(s.isFinishing());
    }

    @Test
    public void aTappedFieldBlinksAndTakesTheKeypad() throws Exception {
        main3 s = (main3) Host.launch(main3.class).get();
        // No field is selected at start, so this 5 goes nowhere.
        Host.type(s, "5");
        assertEquals("", s._nume4.getText());
        Host.tap(s._nume4.getObject());
        // 123, then backspace, then minus gives 12 and then -12; on this screen minus works in
        // numerator and denominator alike.
        Host.type(s, "123B-");
        Host.tap(s._deno4.getObject());
        Host.type(s, "8-");
        assertEquals("-12", s._nume4.getText());
        assertEquals("-8", s._deno4.getText());
        java.util.Set<Integer> deno = new java.util.HashSet<>(), nume = new java.util.HashSet<>();
        for (int i = 0; i < 20; i++) {
            Host.run(0);
            deno.add(((ColorDrawable) s._deno4.getObject().getBackground()).getColor());
            nume.add(((ColorDrawable) s._nume4.getObject().getBackground()).getColor());
        }
        // Over twenty ticks only the selected deno4 alternates between the highlight and
        // transparent.
        assertEquals(java.util.Set.of(0xFFEDEDED, 0), deno);
        assertEquals(java.util.Set.of(0), nume);
    }

    @Test
    public void equalsShowsTheFractionReduced() throws Exception {
        main3 s = (main3) Host.launch(main3.class).get();
        simplify(s, "6", "8");
        assertEquals("3/4", result(s));
        assertTrue(s._nume5.getVisible() && s._deno5.getVisible() && s._lblbar5.getVisible());
    }

    @Test
    public void reductionAndSignBranches() throws Exception {
        main3 s = (main3) Host.launch(main3.class).get();
        // 12/8 gives 3/2, 5/5 stays 1/1 rather than 1, 0/5 is left as it is, and 7/3 has nothing
        // to cancel. One negative input gives a minus sign, and two cancel out.
        String[][] cases = {{"12", "8", "3/2"}, {"5", "5", "1/1"}, {"0", "5", "0/5"}, {"7", "3", "7/3"},
                {"-6", "8", "-3/4"}, {"6", "-8", "-3/4"}, {"-6", "-8", "3/4"}};
        for (String[] c : cases) {
            simplify(s, c[0], c[1]);
            // The first argument names the failing case in the assertion message.
            assertEquals(c[0] + "/" + c[1], c[2], result(s));
        }
    }

    @Test
    public void errorsToastAndClearTheFieldAtFault() throws Exception {
        main3 s = (main3) Host.launch(main3.class).get();
        // Each case lists numerator, denominator, the expected toast and the inputs left afterward
        // as nume/deno. A lone minus is a syntax error and is cleared, and a zero denominator is a
        // math error that clears only the denominator.
        String[][] cases = {{"-", "8", "Syntax ERROR", "/8"}, {"6", "-", "Syntax ERROR", "6/"},
                {"-", "-", "Syntax ERROR", "/"}, {"6", "0", "Math ERROR", "6/"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            simplify(s, c[0], c[1]);
            assertTrue(c[0] + "/" + c[1], ShadowToast.showedToast(c[2]));
            // Only one of the two messages may show; the other must not appear in the same round.
            assertFalse(c[0] + "/" + c[1], ShadowToast.showedToast(c[2].startsWith("M") ? "Syntax ERROR" : "Math ERROR"));
            assertEquals(c[0] + "/" + c[1], c[3], s._nume4.getText() + "/" + s._deno4.getText());
        }
    }

    @Test
    public void tappingTheResultShowsItAsADecimal() throws Exception {
        main3 s = (main3) Host.launch(main3.class).get();
        // Each round simplifies again, because the previous tap hid all four result views.
        for (android.view.View v : new android.view.View[] {s._nume5.getObject(), s._deno5.getObject(), s._lblbar5.getObject(), s._label6.getObject()}) {
            simplify(s, "-1", "3");
            Host.tap(v);
            assertTrue(s._label7.getVisible());
            // -1/3 shown with five digits after the point.
            assertEquals("-0.33333", s._label7.getText());
            assertFalse(s._nume5.getVisible() || s._deno5.getVisible() || s._lblbar5.getVisible() || s._label6.getVisible());
        }
    }

    @Test
    public void emptyingAnInputHidesTheResultOnTheNextTick() throws Exception {
        main3 s = (main3) Host.launch(main3.class).get();
        simplify(s, "-6", "8");
        Host.tap(s._nume4.getObject());
        // Two backspaces take -6 to - and then to empty.
        Host.type(s, "BB");
        // The result hides on a later tick, not at the keystroke, hence the 300 ms run.
        Host.run(300);
        assertFalse(s._nume5.getVisible() || s._deno5.getVisible() || s._lblbar5.getVisible() || s._label6.getVisible());
    }
}
