// Stand-in for the Firebase Remote Config library: no config server. fetch() completes at once
// (posted on the main thread) with the values a test set through setTestValue; getBoolean answers
// from the activated values, else from the defaults the screen gave.
package de.donmanfred;

import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseRemoteConfigWrapper {
    /** Values the "server" returns, set only by tests. */
    private static final HashMap<String, Object> testValues = new HashMap<String, Object>();
    private BA ba;
    private String eventName;
    private Map defaults;
    private final HashMap<String, Object> fetched = new HashMap<String, Object>();
    private final HashMap<String, Object> active = new HashMap<String, Object>();

    /** Test only: makes the next fetch return this value for key (null removes it). */
    public static void setTestValue(String key, Object value) {
        if (value == null)
            testValues.remove(key);
        else
            testValues.put(key, value);
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Defaults(Map defaults) {
        this.defaults = defaults;
    }

    /** Raises <prefix>_onfetchcomplete(true) once the main thread is free. */
    public void fetch(long cacheSeconds) {
        // cacheSeconds is ignored in this stub, so every call fetches again; Firebase Remote
        // Config instead returns its cached values while they are younger than that many seconds.
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                fetched.clear();
                fetched.putAll(testValues);
                ba.raiseEvent(FirebaseRemoteConfigWrapper.this, eventName + "_onfetchcomplete", true);
            }
        });
    }

    public boolean activateFetched() {
        if (fetched.isEmpty())
            return false;
        active.putAll(fetched);
        fetched.clear();
        return true;
    }

    public boolean getBoolean(String key) {
        Object v = active.get(key);
        if (v == null && defaults != null)
            v = defaults.Get(key);
        if (v instanceof Boolean)
            return (Boolean) v;
        return v != null && "true".equalsIgnoreCase(String.valueOf(v));
    }
}
