// Stand-in for the B4A Phone library's Phone and PhoneVibrate, written from the app's callers.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import anywheresoftware.b4a.BA;

public class Phone {
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneVibrate {
		//needs the VIBRATE permission.
		public void Vibrate(BA ba, long timeMs) {
			Vibrator v = (Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE);
			if (v != null)
				v.vibrate(timeMs);
		}
	}
}
