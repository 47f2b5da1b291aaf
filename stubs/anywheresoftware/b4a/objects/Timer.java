// Stand-in for the B4A runtime's Timer, written from the app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/**
 * Raises <eventName>_tick on BA.handler every interval ms while enabled. Ticks go through
 * raiseEvent2 without allowDuringPause, so a paused screen drops them.
 */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			if (!enabled)
				return;
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent2(Timer.this, false, eventName, false);
		}
	};

	//a timer starts disabled; initializing again stops it.
	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}
	public boolean IsInitialized() {
		return ba != null;
	}
	public boolean getEnabled() {
		return enabled;
	}
	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		BA.handler.removeCallbacks(ticker);
		if (value)
			BA.handler.postDelayed(ticker, interval);
	}
}
