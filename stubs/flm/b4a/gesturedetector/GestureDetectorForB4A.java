// Stand-in for the GestureDetector library for B4A: hands the view's touches on to
// android.view.GestureDetector and raises <prefix>_ontouch, _ondown, _ondrag and _onfling.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    private BA ba;
    private String eventName;
    private View view;
    private GestureDetector detector;
    /** The event being handled, as the view got it. */
    private MotionEvent current;

    public void SetOnGestureListener(BA ba, View v, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.view = v;
        detector = new GestureDetector(v.getContext(), new Listener());
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                current = ev;
                // The detector gets screen coordinates, so a view that moves with the finger
                // (a drag handle) still gets the distance the finger moved.
                MotionEvent screen = MotionEvent.obtain(ev);
                screen.setLocation(ev.getRawX(), ev.getRawY());
                detector.onTouchEvent(screen);
                Object r = GestureDetectorForB4A.this.ba.raiseEvent(v, GestureDetectorForB4A.this.eventName + "_ontouch",
                        ev.getAction(), ev.getX(), ev.getY(), ev);
                return r instanceof Boolean ? (Boolean) r : true;
            }
        });
    }

    private class Listener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            ba.raiseEvent(view, eventName + "_ondown", current.getX(), current.getY(), current);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX/Y is last position minus new one: the drag delta is its negation.
            ba.raiseEvent(view, eventName + "_ondrag", -distanceX, -distanceY, current);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            ba.raiseEvent(view, eventName + "_onfling", velocityX, velocityY, e1, current);
            return true;
        }
    }
}
