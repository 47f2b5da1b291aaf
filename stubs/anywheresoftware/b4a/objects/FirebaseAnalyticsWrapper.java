// Stand-in for the Firebase Analytics library: no analytics service. Play services count as
// available, so the screens' analytics calls run; each event is written to the log (tag
// "FirebaseAnalytics").
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public static final String TAG = "FirebaseAnalytics";

    public boolean getIsGooglePlayServicesAvailable() {
        return true;
    }

    /** Logs "event key=value …"; a value that is an array of Maps (as the screens send) shows their entries. */
    public void SendEvent(String event, Map parameters) {
        StringBuilder b = new StringBuilder(event);
        if (parameters != null)
            for (java.util.Map.Entry<Object, Object> e : parameters.getObject().entrySet()) {
                b.append(' ').append(e.getKey()).append('=');
                if (e.getValue() instanceof Map[])
                    for (Map m : (Map[]) e.getValue())
                        b.append(m.getObject());
                else
                    b.append(e.getValue());
            }
        Log.i(TAG, b.toString());
    }
}
