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

    public void SendEvent(String event, Map parameters) {
        Log.i(TAG, event + " " + (parameters == null ? "" : String.valueOf(parameters.getObject())));
    }
}
