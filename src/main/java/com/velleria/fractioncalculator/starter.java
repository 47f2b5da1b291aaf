/*
 * An Android Service whose onCreate creates the shared BA, builds every module's process globals,
 * raises service_create and then reports starterCreated, in that order. The static fields are
 * process-wide, so they outlive any single activity. _kvs exists after _process_globals but has no
 * database until _service_create opens kvs.db.
 */
package com.velleria.fractioncalculator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service module. It is created before any screen's activity_create runs and holds the
 * process globals that every screen reaches as mostCurrent._starter._X: the persisted store, the
 * analytics object and the tracker.
 */
public class starter extends Service {
    public static starter mostCurrent;
    public static BA processBA;
    public static keyvaluestore _kvs = null;
    public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
    public static anywheresoftware.b4a.objects.AnalyticsTracker _tracker = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Created only once per process; a later onCreate reuses it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.starter");
            processBA.loadHtSubs(starter.class);
        }
        // Builds the process globals of every module (once per process).
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        // A service has no paused state, so the event is always delivered.
        processBA.raiseEvent2(null, true, "service_create", false);
        // Only now do the screens that asked for the starter continue.
        ServiceHelper.StarterHelper.starterCreated();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start the service.
        return null;
    }

    /**
     * Creates the objects without opening them; calling _kvs before _service_create runs fails
     * because it has no database yet.
     */
    public static String _process_globals() throws Exception {
        _kvs = new keyvaluestore();
        _analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
        _tracker = new anywheresoftware.b4a.objects.AnalyticsTracker();
        return "";
    }

    public static String _service_create() throws Exception {
        // The store keeps its values in a file, so they survive a restart of the app.
        _kvs._initialize(processBA, "kvs.db");
        return "";
    }
}
