/*
 * Tests main6, which turns the decimal typed into _label7 into a reduced fraction in _nume5/_deno5
 * when _sign is tapped. Input comes from the keypad through Host by key tag, and the input field
 * blinks on the clock. The tests cover the input limits, clearing by long press, hiding the result
 * after the input is emptied, several decimal forms, and the toasts for a lone point, an over-long
 * number and zero.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecimalToFractionTest {
    private static int background(View v) {
        // Assumes the background is a plain ColorDrawable, which the blink sets.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void keypadTypesSevenCharactersWithOnePointIntoTheBlinkingInput() {
        main6 screen = (main6) Host.launch(main6.class).get();
        int before = background(screen._label7.getObject());
        Host.run(300);
        // After 300 ms the background differs from the one at launch, which shows the field
        // blinking.
        assertNotEquals(before, background(screen._label7.getObject()));
        Host.type(screen, "12.5.3456");
        // Trace: the second point is ignored and the final 6 is dropped, leaving 12.5345.
        assertEquals("12.5345", screen._label7.getText());
        Host.type(screen, "BB");
        // Each B is one backspace, removing the 5 and then the 4.
        assertEquals("12.53", screen._label7.getText());
    }

    @Test
    public void longPressOnBackspaceClearsInputAndResult() {
        main6 screen = (main6) Host.launch(main6.class).get();
        // The input field is selected at launch, so no tap is needed before typing.
        Host.type(screen, "0.5");
        Host.tap(screen._sign.getObject());
        Host.longPress(screen._nbs.getObject());
        assertEquals("", screen._label7.getText());
        assertEquals("", screen._nume5.getText());
        assertEquals("", screen._deno5.getText());
    }

    @Test
    public void signShowsTheReducedFraction() {
        main6 screen = (main6) Host.launch(main6.class).get();
        Host.type(screen, "0.125");
        Host.tap(screen._sign.getObject());
        // 0.125 is 125/1000, which reduces to 1/8.
        assertEquals("1", screen._nume5.getText());
        assertEquals("8", screen._deno5.getText());
        assertTrue(screen._nume5.getObject().isShown() && screen._deno5.getObject().isShown());
    }

    @Test
    public void emptyingTheInputHidesTheResultOnTheNextTick() {
        main6 screen = (main6) Host.launch(main6.class).get();
        Host.type(screen, "2.5");
        Host.tap(screen._sign.getObject());
        Host.type(screen, "BBB");
        // The result is hidden only once the timer has ticked after the input was emptied.
        Host.run(300);
        assertFalse(screen._nume5.getObject().isShown());
        assertFalse(screen._deno5.getObject().isShown());
        assertFalse(screen._lblbar5.getObject().isShown());
    }

    @Test
    public void convertsEachFormOfDecimal() {
        main6 screen = (main6) Host.launch(main6.class).get();
        // Each row holds the input, the expected numerator and the expected denominator; for
        // example, the trailing point in "12." gives 12/1 and ".000001" gives 1/1000000.
        String[][] cases = {{"2.5", "5", "2"}, {"7", "7", "1"}, {"12.", "12", "1"}, {"1.0", "1", "1"}, {".000001", "1", "1000000"}};
        for (String[] c : cases) {
            // Clears the input, which otherwise keeps the previous case's text.
            Host.longPress(screen._nbs.getObject());
            Host.type(screen, c[0]);
            Host.tap(screen._sign.getObject());
            assertEquals(c[0], c[1] + "/" + c[2], screen._nume5.getText() + "/" + screen._deno5.getText());
        }
    }

    @Test
    public void rejectsALonePointTooLongAndZeroWithTheirToasts() {
        main6 screen = (main6) Host.launch(main6.class).get();
        Host.type(screen, ".");
        Host.tap(screen._sign.getObject());
        assertEquals("Syntax ERROR", ShadowToast.getTextOfLatestToast());
        // After the syntax error the input is emptied, so the next number is typed from scratch.
        assertEquals("", screen._label7.getText());

        Host.type(screen, "1234567.");
        Host.tap(screen._sign.getObject());
        assertEquals("Number too long, please try a smaller one", ShadowToast.getTextOfLatestToast());
        // Unlike the lone point, an over-long number stays in the input.
        assertEquals("1234567.", screen._label7.getText());

        for (String zero : new String[] {"0", "0.000"}) {
            Host.longPress(screen._nbs.getObject());
            Host.type(screen, zero);
            Host.tap(screen._sign.getObject());
            // Zero in either form gives Math ERROR and empties the input.
            assertEquals(zero, "Math ERROR", ShadowToast.getTextOfLatestToast());
            assertEquals("", screen._label7.getText());
        }
    }
}
