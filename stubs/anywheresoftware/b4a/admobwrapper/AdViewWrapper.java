// Stand-in for the AdMob banner and interstitial library: no ads service. The banner is a plain
// grey placeholder view; loading an ad always succeeds and raises <event>_receivead on the main
// thread; the interstitial opens and closes at once when shown.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    /** Banner size names (the screens give the placeholder its size themselves). */
    public static final String SIZE_SMART_BANNER = "SMART_BANNER";
    private boolean paused;

    /**
     * The adUnitId and size arguments are ignored here, while the AdMob library uses them to
     * request the ad and to size the banner.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
        Initialize(ba, eventName);
    }

    @Override
    protected View createView(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.LTGRAY);
        return v;
    }

    /** Raises <event>_receivead once the main thread is free. */
    public void LoadAd() {
        final View v = view;
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                ba.raiseEvent(v, eventName + "_receivead");
            }
        });
    }

    /**
     * This only records the call and nothing reads the flag, unlike the AdMob banner, where
     * pausing stops the ad from refreshing.
     */
    public void Pause() {
        paused = true;
    }

    public void Resume() {
        paused = false;
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        /**
         * The adUnitId is ignored here, and the event name is kept lower-cased for the raised
         * event names.
         */
        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** Becomes ready and raises <event>_receivead once the main thread is free. */
        public void LoadAd() {
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                    ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
                }
            });
        }

        public boolean getReady() {
            return ready;
        }

        /** Raises <event>_adopened, then <event>_adclosed (the user closes it at once). */
        public void Show() {
            if (!ready)
                return;
            ready = false;
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adopened");
                }
            });
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adclosed");
                }
            });
        }
    }
}
