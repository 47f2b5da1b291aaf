/*
 * Drives main, the fraction calculator, through Host as a user would. The fields nume1/deno1 and
 * nume2/deno2 are selected by tap and filled from the keypad, the operation is chosen from the
 * panel1 picker, and equal writes the reduced result into nume3/deno3, using _menos as the shown
 * minus, and appends a history row to _clv1. The helpers fill fields through the UI, read the
 * result as text and rebuild the last row's fractions from the HTML loaded into that row's
 * WebView. start() gives each test a new screen.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainCalculationTest {
    /**
     * The blink's highlight colour; the off phase is transparent.
     */
    private static final int GREY = Color.rgb(237, 237, 237);
    private main screen;

    @Before
    public void start() {
        screen = (main) Host.launch(main.class).get();
    }

    @Test
    public void tappingAFieldSelectsItAndItBlinks() {
        LabelWrapper[] fields = {screen._nume1, screen._deno1, screen._nume2, screen._deno2};
        for (LabelWrapper f : fields) {
            Host.tap(f.getObject());
            Host.type(screen, "7");
            Set<Integer> seen = new HashSet<>(), others = new HashSet<>();
            // Each run(0) advances one 50 ms slice, so twelve of them span 600 ms, enough for both
            // blink phases to appear.
            for (int i = 0; i < 12; i++) {
                Host.run(0);
                seen.add(color(f));
                for (LabelWrapper o : fields)
                    if (o != f) others.add(color(o));
            }
            assertEquals("7", f.getText());
            assertEquals(Set.of(GREY, Color.TRANSPARENT), seen);
            assertEquals(Set.of(Color.TRANSPARENT), others);
        }
    }

    @Test
    public void keypadAppendsDeletesAndTogglesTheMinus() {
        // nume1 is selected at launch; 1, 2, 0 then backspace leaves 12.
        Host.type(screen, "120B");
        assertEquals("12", screen._nume1.getText());
        // A key press vibrates for 15 ms, and the long press below for 20 ms.
        assertEquals(15, vibrator().getMilliseconds());
        Host.type(screen, "-3");
        // The minus sign goes in front whenever it is typed: -12, then 3, gives -123.
        assertEquals("-123", screen._nume1.getText());
        Host.type(screen, "-");
        assertEquals("123", screen._nume1.getText());
        Host.type(screen, "BBBB");
        assertEquals("", screen._nume1.getText());
    }

    @Test
    public void longPressOnBackspaceClearsTheFieldOrEverything() {
        enter("1", "2", "1", "3");
        // deno2 was filled last and is still selected, so the long press empties only it.
        Host.longPress(screen._nbs.getObject());
        assertEquals("", screen._deno2.getText());
        assertEquals("1/2 1/", screen._nume1.getText() + "/" + screen._deno1.getText() + " " + screen._nume2.getText() + "/");
        assertEquals(20, vibrator().getMilliseconds());
        Host.type(screen, "3");
        Host.tap(screen._equal.getObject());
        // After equal, the long press empties all operands and the result.
        Host.longPress(screen._nbs.getObject());
        assertEquals("/ / = /", screen._nume1.getText() + "/" + screen._deno1.getText() + " " + screen._nume2.getText() + "/"
                + screen._deno2.getText() + " = " + screen._nume3.getText().trim() + "/" + screen._deno3.getText().trim());
    }

    @Test
    public void pickerSetsTheOperationItsIconAndSymbolAndCloses() {
        enter("1", "2", "1", "3");
        // Each row holds the operator's label, the symbol shown in history, and the expected
        // result for 1/2 op 1/3: 1/6, 1/6, 3/2 and 5/6.
        Object[][] cases = {{screen._lblmulti, "×", "1/6"}, {screen._lblsus, "−", "1/6"},
                {screen._lbldiv, "÷", "3/2"}, {screen._lbladd, "+", "5/6"}};
        for (Object[] c : cases) {
            View label = ((LabelWrapper) c[0]).getObject();
            Host.tap(screen._operation.getObject());
            assertTrue(screen._panel1.getVisible());
            Host.tap(label);
            assertFalse(screen._panel1.getVisible());
            // The chosen label's bitmap becomes the operation button's background, and it is the
            // same Bitmap instance.
            assertSame(bitmap(label), bitmap(screen._operation.getObject()));
            Host.tap(screen._equal.getObject());
            assertEquals("1/2 " + c[1] + " 1/3 = " + c[2], lastRow());
        }
    }

    @Test
    public void tappingTheBackgroundOrTheDisplayClosesThePicker() {
        Host.tap(screen._operation.getObject());
        Host.tap(screen._activity.getObject());
        assertFalse(screen._panel1.getVisible());
        Host.tap(screen._operation.getObject());
        Host.tap(screen._panel2.getObject());
        assertFalse(screen._panel1.getVisible());
    }

    @Test
    public void equalShowsTheReducedResultAddsAHistoryRowAndScrollsToIt() {
        enter("1", "2", "1", "3");
        Host.tap(screen._equal.getObject());
        assertEquals("5/6", result());
        assertEquals("1/2 + 1/3 = 5/6", lastRow());
        Host.type(screen, "9");
        // After equal the key does not reach deno2, which keeps its 3.
        assertEquals("3", screen._deno2.getText());
        // Seven more results give eight rows in all.
        for (int i = 0; i < 7; i++)
            Host.tap(screen._equal.getObject());
        // Lets the layout pass run so the list's stored offset is applied again.
        Host.run(100);
        ScrollView list = screen._clv1._sv;
        ViewGroup rows = screen._clv1._items;
        assertEquals(8, rows.getChildCount());
        assertTrue(list.getScrollY() > 0);
        // The list ends scrolled so that the last row's bottom lines up with the list's bottom:
        // scrollY = bottom − height.
        assertEquals(rows.getChildAt(7).getBottom() - list.getHeight(), list.getScrollY());
    }

    @Test
    public void validationBranchesLeaveTheResultEmptyOrToast() {
        enter("1", "2", "1", "3");
        Host.tap(screen._equal.getObject());
        set(screen._deno1, "");
        // An empty denominator leaves the result empty and adds no history row.
        Host.tap(screen._equal.getObject());
        assertEquals("/", result());
        assertEquals(1, screen._clv1._items.getChildCount());
        set(screen._deno1, "2");
        set(screen._nume2, "-");
        // A numerator that is only "-" is emptied without a toast or a result.
        Host.tap(screen._equal.getObject());
        assertEquals("/ nume2=", result() + " nume2=" + screen._nume2.getText());
        set(screen._nume2, "1");
        set(screen._deno2, "-");
        Host.tap(screen._equal.getObject());
        assertEquals("/ deno2=", result() + " deno2=" + screen._deno2.getText());
        assertNull(ShadowToast.getLatestToast());
        set(screen._deno2, "0");
        // A zero denominator shows a toast, empties the field and still adds no row.
        Host.tap(screen._equal.getObject());
        assertEquals("/ deno2=", result() + " deno2=" + screen._deno2.getText());
        assertEquals("Can not divide by 0", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen._clv1._items.getChildCount());
        pick(screen._lbldiv);
        // Dividing by 0/5 is refused with the Syntax error1 toast.
        enter("1", "2", "0", "5");
        Host.tap(screen._equal.getObject());
        assertEquals("/", result());
        assertEquals("Syntax error1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultIsReducedAndOnlyANegativeOneShowsTheMinus() {
        // Each row holds n1, d1, the operator, n2, d2 and "result | history row". For example, 4/8
        // × 6/9 = 24/72 = 1/3, and -1/-2 × 1/1 = 1/2 shows no minus. A negative result shows its
        // minus apart from the fraction, as in "- 1/6".
        String[][] cases = {{"4", "8", "×", "6", "9", "1/3 | 4/8 × 6/9 = 1/3"},
                {"6", "4", "−", "1", "4", "5/4 | 6/4 − 1/4 = 5/4"},
                {"-1", "2", "×", "1", "3", "-1/6 | -1/2 × 1/3 = - 1/6"},
                {"1", "-2", "+", "0", "3", "-1/2 | 1/-2 + 0/3 = - 1/2"},
                {"-1", "-2", "×", "1", "1", "1/2 | -1/-2 × 1/1 = 1/2"},
                {"1", "2", "−", "3", "4", "-1/4 | 1/2 − 3/4 = - 1/4"},
                {"1", "2", "−", "1", "2", "0/1 | 1/2 − 1/2 = 0/1"}};
        for (String[] c : cases) {
            // Rows use only ×, − or +; any other symbol falls through to the add label.
            pick(c[2].equals("×") ? screen._lblmulti : c[2].equals("−") ? screen._lblsus : screen._lbladd);
            enter(c[0], c[1], c[3], c[4]);
            Host.tap(screen._equal.getObject());
            assertEquals(c[5], result() + " | " + lastRow());
        }
    }

    @Test
    public void largeResultsShrinkAndTooLargeOnesAreClearedWithAToast() {
        pick(screen._lblmulti);
        // Each row holds a numerator, a denominator of 1, and the expected text size of the
        // result: 18 up to five digits, 14 for six to nine digits, and 12 for ten to twelve
        // digits.
        Object[][] cases = {{"99999", "1", 18f}, {"100000", "1", 14f}, {"999999999", "1", 14f},
                {"1000000000", "1", 12f}, {"999999999999", "1", 12f}};
        for (Object[] c : cases) {
            enter((String) c[0], (String) c[1], "1", "1");
            Host.tap(screen._equal.getObject());
            assertEquals(c[0] + "/1", result());
            assertEquals((float) c[2], screen._nume3.getTextSize(), 0.01f);
            assertEquals((float) c[2], screen._deno3.getTextSize(), 0.01f);
        }
        assertNull(ShadowToast.getLatestToast());
        String tooLarge = "ERROR the result does not fit in the screen, try a smaller one";
        // Thirteen digits do not fit, so the result is emptied and the toast is shown.
        enter("1000000000000", "1", "1", "1");
        Host.tap(screen._equal.getObject());
        assertEquals("/ " + tooLarge, result() + " " + ShadowToast.getTextOfLatestToast());
        enter("1", "1", "1", "1000000000000");
        Host.tap(screen._equal.getObject());
        // A twelve-zero denominator on the second operand gives 1/10^12, which is also refused;
        // two toasts in all.
        assertEquals("/ " + tooLarge + " 2", result() + " " + ShadowToast.getTextOfLatestToast() + " " + ShadowToast.shownToastCount());
    }

    private void pick(LabelWrapper operator) {
        Host.tap(screen._operation.getObject());
        Host.tap(operator.getObject());
    }

    private void enter(String n1, String d1, String n2, String d2) {
        set(screen._nume1, n1);
        set(screen._deno1, d1);
        set(screen._nume2, n2);
        set(screen._deno2, d2);
    }

    /** Selects the field, clears it with a long press on backspace and types the value. */
    private void set(LabelWrapper field, String value) {
        Host.tap(field.getObject());
        Host.longPress(screen._nbs.getObject());
        Host.type(screen, value);
    }

    private String result() {
        // _menos carries the sign, so a "-" is prepended only while it is visible.
        return (screen._menos.getVisible() ? "-" : "") + screen._nume3.getText() + "/" + screen._deno3.getText();
    }

    /** The last history row's HTML as text, each fraction as n/d. */
    private String lastRow() {
        ViewGroup rows = screen._clv1._items;
        ViewGroup row = (ViewGroup) rows.getChildAt(rows.getChildCount() - 1);
        WebView web = (WebView) row.getChildAt(0);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Drops everything before <body>, joins each numerator and denominator span pair with "/",
        // strips tags, turns &nbsp; into spaces and collapses runs of whitespace.
        return html.substring(html.indexOf("<body>")).replace("</span><span class=\"fdn\">", "/")
                .replaceAll("<[^>]+>", "").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
    }

    private static int color(LabelWrapper v) {
        // Assumes a plain ColorDrawable background, which the fields use both while blinking and
        // while still.
        return ((ColorDrawable) v.getObject().getBackground()).getColor();
    }

    private static Object bitmap(View v) {
        return ((BitmapDrawable) v.getBackground()).getBitmap();
    }

    private static org.robolectric.shadows.ShadowVibrator vibrator() {
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
    }
}
