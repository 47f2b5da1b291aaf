// Stand-in for the Google Analytics tracker library: no analytics service; each event is written
// to the log (tag "AnalyticsTracker").
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
    public static final String TAG = "AnalyticsTracker";

    public void TrackEvent(BA ba, String category, String action, String label, long value) {
        Log.i(TAG, category + " / " + action + " / " + label + " / " + value);
    }
}
