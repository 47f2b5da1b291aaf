/*
 * Exercises the mixed-number screen main5 through its real controls. A field is picked by tap,
 * cleared with a long press on backspace and filled by typing keys; the operation comes from a
 * picker panel. "=" writes the answer into entero3, nume3 and deno3 and adds a row to clv1's
 * history. compute feeds whole part, numerator and denominator of both operands in that order, and
 * result reads the answer back as the screen shows it.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mixed-number screen main5: selecting, typing, the picker, "=" with its split and error branches, the drawer, the menu. */
@RunWith(RobolectricTestRunner.class)
public class MixedNumberTest {
    private static main5 open() {
        return (main5) Host.launch(main5.class).get();
    }

    /** Selects the field, clears it with a long press on backspace and types keys into it. */
    private static void fill(main5 s, LabelWrapper field, String keys) {
        // Tapping first matters, because the long press and the keys go to whichever field is
        // selected.
        Host.tap(field.getObject());
        Host.longPress(s._nbs.getObject());
        Host.type(s, keys);
    }

    /** Types a whole part, numerator and denominator into each operand, picks op and taps "=". */
    private static void compute(main5 s, String a, LabelWrapper op, String b) {
        // Operands split on single spaces, so "1  3" gives an empty numerator and " 1 2" gives an
        // empty whole part.
        String[] x = a.split(" "), y = b.split(" ");
        fill(s, s._entero1, x[0]);
        fill(s, s._nume1, x[1]);
        fill(s, s._deno1, x[2]);
        fill(s, s._entero2, y[0]);
        fill(s, s._nume2, y[1]);
        fill(s, s._deno2, y[2]);
        Host.tap(s._operation.getObject());
        Host.tap(op.getObject());
        Host.tap(s._equal.getObject());
    }

    private static String result(main5 s) {
        // The fraction part is read only while nume3 shows, so a whole result such as 2 gives just
        // the whole part.
        return s._entero3.getText() + (s._nume3.getVisible() ? " " + s._nume3.getText() + "/" + s._deno3.getText() : "");
    }

    private static int rows(main5 s) {
        return s._clv1._items.getChildCount();
    }

    private static Set<Integer> colorsOverTicks(LabelWrapper field) {
        Set<Integer> seen = new HashSet<>();
        // Fourteen ticks with no delay are enough for a blinking field to show both of its
        // colours.
        for (int i = 0; i < 14; i++) {
            Host.run(0);
            seen.add(((ColorDrawable) field.getObject().getBackground()).getColor());
        }
        return seen;
    }

    @Test
    public void tappingAFieldSelectsItForTheKeypadAndItBlinks() throws Exception {
        main5 s = open();
        // entero1 is selected at start, so keys typed before any tap land there.
        Host.type(s, "1");
        assertEquals("1", s._entero1.getText());
        // 0xFFEDEDED is the highlight; transparent, 0, is the other colour of the blink.
        assertTrue(colorsOverTicks(s._entero1).contains(0xFFEDEDED));
        LabelWrapper[] fields = {s._nume1, s._deno1, s._entero2, s._nume2, s._deno2};
        for (int i = 0; i < fields.length; i++) {
            Host.tap(fields[i].getObject());
            Host.type(s, String.valueOf(i + 2));
        }
        for (int i = 0; i < fields.length; i++)
            assertEquals(String.valueOf(i + 2), fields[i].getText());
        Set<Integer> blink = colorsOverTicks(s._deno2);
        assertTrue(blink.contains(0xFFEDEDED) && blink.contains(0));
        // Once another field is selected, entero1 stops blinking and stays transparent.
        assertEquals(Set.of(0), colorsOverTicks(s._entero1));
    }

    @Test
    public void theMinusKeySignsOnlyTheWholeParts() throws Exception {
        main5 s = open();
        // Minus toggles the sign of the whole part, wherever it is typed: 12 followed by - gives
        // -12.
        Host.type(s, "12-");
        assertEquals("-12", s._entero1.getText());
        // A second minus removes the sign, then B drops the last digit: -12, then 12, then 1.
        Host.type(s, "-B");
        assertEquals("1", s._entero1.getText());
        Host.longPress(s._nbs.getObject());
        assertEquals("", s._entero1.getText());
        Host.tap(s._nume2.getObject());
        Host.type(s, "3-");
        // In a numerator the minus key does nothing.
        assertEquals("3", s._nume2.getText());
        Host.tap(s._entero2.getObject());
        Host.type(s, "-");
        // On an empty whole part it leaves a lone minus.
        assertEquals("-", s._entero2.getText());
    }

    @Test
    public void theOperationPickerOpensAndSetsTheOperation() throws Exception {
        main5 s = open();
        assertFalse(s._panel1.getVisible());
        Host.tap(s._operation.getObject());
        assertTrue(s._panel1.getVisible());
        Host.tap(s._lblmulti.getObject());
        assertFalse(s._panel1.getVisible());
        compute(s, "1 1 2", s._lblmulti, "1 1 3");
        // 1 1/2 × 1 1/3 = 3/2 × 4/3 = 2, a whole number, so only the whole part shows.
        assertEquals("2", result(s));
    }

    @Test
    public void equalsShowsAMixedResultAndAddsAHistoryRowScrolledIntoView() throws Exception {
        main5 s = open();
        compute(s, "2 1 3", s._lbladd, "1 1 2");
        // 2 1/3 + 1 1/2 = 14/6 + 9/6 = 23/6 = 3 5/6.
        assertEquals("3 5/6", result(s));
        assertEquals(1, rows(s));
        // With the fields unchanged, each further "=" adds one more row: 1 + 4 = 5.
        for (int i = 0; i < 4; i++)
            Host.tap(s._equal.getObject());
        // Gives the list 100 ms to scroll to the new row before its position is read.
        Host.run(100);
        assertEquals(5, rows(s));
        assertTrue(s._clv1._sv.getScrollY() > 0);
        // The scroll sits at its limit, so the newest row is at the bottom of the view.
        assertEquals(s._clv1._getscrollviewlimity(), s._clv1._sv.getScrollY());
    }

    @Test
    public void resultsAreSplitIntoWholePartAndFraction() throws Exception {
        main5 s = open();
        compute(s, "0 1 2", s._lbldiv, "0 1 4");
        // 1/2 ÷ 1/4 = 2 is whole, so the fraction bar hides as well.
        assertEquals("2", result(s));
        assertFalse(s._lblbar3.getVisible());
        compute(s, "2 1 3", s._lblsus, "3 1 2");
        // 7/3 - 7/2 = -7/6 = -1 1/6, with the minus on the whole part only.
        assertEquals("-1 1/6", result(s));
        compute(s, " 1 2", s._lblsus, " 1 3");
        // An empty whole part is filled in as 0 once "=" runs.
        assertEquals("0", s._entero1.getText());
        // A result under 1 shows an empty whole part: 1/2 - 1/3 = 1/6.
        assertEquals(" 1/6", result(s));
        compute(s, "-1 1 2", s._lbladd, "0 1 2");
        // -3/2 + 1/2 = -1 is shown as a bare minus sign with 1/1 as the fraction.
        assertEquals("- 1/1", result(s));
    }

    @Test
    public void inputAndSizeErrorsShowAToastAndAddNoRow() throws Exception {
        main5 s = open();
        compute(s, "1 1 0", s._lbladd, "1 1 2");
        assertEquals("Can not divide by 0", ShadowToast.getTextOfLatestToast());
        // The field at fault, deno1, is cleared.
        assertEquals("", s._deno1.getText());
        compute(s, "1  3", s._lbladd, "1 1 2"); // an empty numerator is refused without a toast
        // 9999999 and 9999998 are coprime, so the sum's denominator is their product, about 10^14,
        // too long to show.
        compute(s, "0 1 9999999", s._lbladd, "0 1 9999998");
        assertEquals("ERROR the result does not fit in the screen, try a smaller one", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion cannot pass on the toast just checked.
        ShadowToast.reset();
        // 99999999 1/2 + 0 1/2 = 100000000 is also refused as too large.
        compute(s, "99999999 1 2", s._lbladd, "0 1 2");
        assertEquals("ERROR the result does not fit in the screen, try a smaller one", ShadowToast.getTextOfLatestToast());
        // None of the refused calculations added a history row.
        assertEquals(0, rows(s));
    }

    @Test
    public void draggingTheHandleDownStretchesTheDisplayOverTheKeypad() throws Exception {
        main5 s = open();
        View handle = s._kbhide.getObject();
        // Raw events instead of the press helper: a down at y 20, five moves of 60 px to y 320 at
        // 16 ms apart, then the up at 320.
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int i = 1; i <= 5; i++)
            handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 100, 20 + 60 * i, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 320, 0));
        // Lets 400 ms pass so the gesture finishes before the height is read.
        Host.run(400);
        assertEquals(s.layout.getHeight(), s._panel2.getHeight());
    }

    @Test
    public void menuItemsOpenTheOtherScreens() throws Exception {
        main5 s = open();
        // chooseMenu returns the Intent the item started, and only its target class is compared.
        assertEquals(main2.class.getName(), Host.chooseMenu(s, "Greater than less than").getComponent().getClassName());
        assertEquals(main3.class.getName(), Host.chooseMenu(s, "Simplify").getComponent().getClassName());
        assertEquals(main6.class.getName(), Host.chooseMenu(s, "Decimal to Frac.").getComponent().getClassName());
    }
}
