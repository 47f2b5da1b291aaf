/*
 * Drives main's keypad drawer with synthetic touch streams on the kbhide handle, then checks
 * panel2's height, both handles' top, kbshow's icon and the banner after each gesture. press sends
 * a down at y 180 and one move per offset, lift sends the up at the last y, and drag chains the
 * two. downTime and lastY carry one gesture from press to lift, so a lift must follow its own
 * press. The three tests cover stretching, restoring, and the rules inside a single gesture.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keypad drawer: real touches on the handle kbhide, through the gesture library, into main's rules. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    /**
     * Shared by press and lift so the up event carries the same down time as the gesture it ends.
     */
    private static long downTime;
    /**
     * The last y sent, so the up lands where the last move left the finger instead of jumping.
     */
    private static float lastY;

    /** Puts a finger down on v and moves it by each of dys (pixels from where it went down), one event each. */
    private static void press(View v, float... dys) {
        // The down is stamped t, and each move comes 16 ms after the one before.
        long t = downTime = SystemClock.uptimeMillis();
        lastY = 180;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, lastY, 0));
        // Offsets count from the down point, not from the previous move: 30 then 60 puts the
        // finger at y 210, then 240.
        for (float d : dys)
            v.dispatchTouchEvent(MotionEvent.obtain(downTime, t += 16, MotionEvent.ACTION_MOVE, 160, lastY = 180 + d, 0));
        // Lets pending work settle, so asserts made between press and lift see what the moves
        // produced.
        Host.run(0);
    }

    /** Lifts the finger and waits past the double-tap time, so the next touch starts a new gesture. */
    private static void lift(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160, lastY, 0));
        Host.run(400);
    }

    /** A whole gesture; with no dys, a tap. */
    private static void drag(View v, float... dys) {
        press(v, dys);
        lift(v);
    }

    /** panel2's height, both handles' top, kbshow's icon and whether the banner shows. */
    private static void assertDrawer(main s, int panelHeight, int handleTop, Bitmap icon, boolean banner) {
        assertEquals(panelHeight, s._panel2.getHeight());
        assertEquals(handleTop, s._kbshow.getTop());
        assertEquals(handleTop, s._kbhide.getTop());
        // assertSame: the background must hold the very Bitmap object of the icon wrapper, not an
        // equal copy.
        assertSame(icon, ((BitmapDrawable) s._kbshow.getObject().getBackground()).getBitmap());
        assertEquals(banner, s._banner.getObject().getVisibility() == View.VISIBLE);
    }

    private static main start() {
        main s = (main) Host.launch(main.class).get();
        assertTrue(s._banner.IsInitialized());
        return s;
    }

    @Test
    public void draggingTheHandleDownPastSeventyPercentStretchesTheDisplayOverTheKeypad() throws Exception {
        main s = start();
        // half is rounded rather than cut: a full of 471 gives Math.round(235.5f) = 236.
        int full = s.layout.getHeight(), half = Math.round(full / 2f), h = s._kbshow.getHeight();
        // At start the keypad shows: panel2 fills the top half and the handles sit directly above
        // its lower edge.
        assertDrawer(s, half, half - h, s._iconexpandmore.getBitmap(), true);
        // While the keypad shows, the history list starts below the display panel.
        assertTrue(s._clv1._asview().getTop() >= s._panel2.getHeight());

        // Each move goes 30 px further down; reaching 120 below the start must carry panel2 past
        // 70% of full.
        drag(s._kbhide.getObject(), 30, 60, 90, 120);

        // Once stretched, the handles rest 2 dip above the bottom edge, the icon flips to
        // expand-less and the banner is hidden.
        assertDrawer(s, full, full - Common.DipToCurrent(2) - h, s._iconexpandless.getBitmap(), false);
        View history = s._clv1._asview().getObject();
        // The history now fits inside panel2.
        assertTrue(history.getTop() + history.getHeight() <= s._panel2.getHeight());
        for (int tick = 0; tick < 3; tick++) {    // no field blinks any more
            // Three ticks of 300 ms, and every field must stay transparent on each of them, not
            // just on one.
            Host.run(300);
            for (View field : new View[] {s._nume1.getObject(), s._deno1.getObject(), s._nume2.getObject(), s._deno2.getObject()})
                assertEquals(Color.TRANSPARENT, ((ColorDrawable) field.getBackground()).getColor());
        }
    }

    @Test
    public void draggingTheStretchedHandleUpAboveEightyPercentBringsTheKeypadBack() throws Exception {
        main s = start();
        int full = s.layout.getHeight(), half = Math.round(full / 2f), h = s._kbshow.getHeight();
        // Stretch first with a two-move drag, so the test can then check the way back.
        drag(s._kbhide.getObject(), 40, 120);
        assertEquals(full, s._panel2.getHeight());

        // From full, going up by 90 px must fall below 80% of full for the keypad to return.
        drag(s._kbhide.getObject(), -30, -60, -90);

        assertDrawer(s, half, half - h, s._iconexpandmore.getBitmap(), true);
        assertTrue(s._clv1._asview().getTop() >= s._panel2.getHeight());
    }

    @Test
    public void touchRulesOfTheHandle() throws Exception {
        main s = start();
        View handle = s._kbhide.getObject();
        int full = s.layout.getHeight(), half = Math.round(full / 2f), h = s._kbshow.getHeight(), bottom = full - Common.DipToCurrent(2) - h;
        Bitmap more = s._iconexpandmore.getBitmap(), less = s._iconexpandless.getBitmap();

        // Keypad shown. A tap leaves it at half height.
        drag(handle);
        assertDrawer(s, half, half - h, more, true);
        // The panel grows with the finger; the handles stay between half height and the bottom edge:
        // the first move puts them on the half-height line, then they follow the finger.
        press(handle, 20, 40, 60);
        // Panel height follows the finger from the down point: a last offset of 60 gives half +
        // 60.
        assertEquals(half + 60, s._panel2.getHeight());
        // The handles count from the first move instead: 60 - 20 = 40 below the half line.
        assertEquals(half + 40, s._kbshow.getTop());
        assertEquals(half + 40, s._kbhide.getTop());
        // Let go before 70%: it snaps back.
        lift(handle);
        assertDrawer(s, half, half - h, more, true);
        // Dragging up never shrinks the display below half height.
        press(handle, -20, -40);
        // Moves above the start point are clamped at half height.
        assertEquals(half, s._panel2.getHeight());
        lift(handle);
        // One move per gesture: once stretched, going back up within the same gesture does nothing.
        drag(handle, 60, 120, 60, 0, -120);
        // After reaching 120, going back to 60, 0 and -120 in the same gesture leaves the stretch
        // in place.
        assertDrawer(s, full, bottom, less, false);

        // Keypad hidden. A tap leaves it stretched.
        drag(handle);
        assertDrawer(s, full, bottom, less, false);
        // Dragging up follows the finger; let go before 80%: it stays stretched.
        press(handle, -20, -40);
        // While stretched, the handles follow from the down point, unlike in the shown state: -40
        // gives full - 40 and bottom - 40.
        assertEquals(full - 40, s._panel2.getHeight());
        assertEquals(bottom - 40, s._kbshow.getTop());
        lift(handle);
        assertDrawer(s, full, bottom, less, false);
        // Dragging down stops the handles at the bottom edge.
        press(handle, 20, 40);
        // Downward the handles stop at full - h, which is 2 dip lower than their resting place
        // bottom.
        assertEquals(full - h, s._kbshow.getTop());
        lift(handle);
        // Lifting puts them back 2 dip higher, at bottom.
        assertDrawer(s, full, bottom, less, false);
    }
}
