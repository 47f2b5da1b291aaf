// Stand-in for the B4A runtime's ServiceHelper (starting the starter service), written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	/**
	 * A screen waits for the starter service: its runnable is kept until starter.onCreate calls
	 * starterCreated(), which posts it on BA.handler.
	 */
	public static class StarterHelper {
		private static boolean starterCreated;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		//true when the starter already runs; else asks Android for it, keeps r and returns false.
		public static boolean startFromActivity(BA processBA, Runnable r, boolean dontWait) {
			if (starterCreated)
				return true;
			if (!dontWait)
				waiting.add(r);
			Intent i = new Intent();
			i.setComponent(new ComponentName(processBA.context, processBA.packageName + ".starter"));
			processBA.context.startService(i);
			return dontWait;
		}
		//called by starter.onCreate after _service_create.
		public static void starterCreated() {
			starterCreated = true;
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}
	}
}
