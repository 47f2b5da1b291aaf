// Stand-in for the B4A runtime's BA (the per-module event dispatcher), written from the app's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Locale cul = Locale.US;
	public static Context applicationContext;
	public final Context context;
	//the activity when the context is one, else null.
	public final Activity activity;
	public final BALayout vg;
	//itself for a process BA.
	public final BA processBA;
	public final String packageName, className;
	//a process BA creates one; an activity BA shares its process BA's one.
	public SharedProcessBA sharedProcessBA;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		public Object sender;
		HashMap<String, Method> subs = new HashMap<String, Method>();
	}

	public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA == null ? this : processBA;
		this.packageName = pkg;
		this.className = className;
		if (processBA == null)
			sharedProcessBA = new SharedProcessBA();
		else
			sharedProcessBA = processBA.sharedProcessBA;
		if (context != null) {
			Context app = context.getApplicationContext();
			applicationContext = app != null ? app : context;
		}
	}
	//maps every static _name method of the module as "name" (lower case).
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (!Modifier.isStatic(m.getModifiers()) || !m.getName().startsWith("_"))
				continue;
			m.setAccessible(true);
			sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}
	public boolean subExists(String event) {
		return sharedProcessBA.subs.containsKey(event.toLowerCase(cul));
	}
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}
	//a missing sub, or an event for a paused screen that does not allow it, returns null.
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		String name = event.toLowerCase(cul);
		Method m = sharedProcessBA.subs.get(name);
		if (m == null)
			return null;
		if (!allowDuringPause && isActivityPaused()) {
			LogInfo("ignoring event: " + name);
			return null;
		}
		Object oldSender = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = oldSender;
		}
	}
	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}
	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean allowDuringPause, final Object[] params) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
	}
	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}
	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}
	public BA getActivityBA() {
		WeakReference<BA> w = sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}
	//no hooks are registered in this app.
	public boolean runHook(String method, Object target, Object[] args) {
		return false;
	}
	/**
	 * The body is empty, so activity results reach no listener; the B4A runtime passes them on to
	 * the object that started the activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}
	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}
	//index of the first value equal to o, or -1.
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (o instanceof Number && v instanceof Number) {
				if (((Number) o).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (v == null ? o == null : v.equals(o))
				return i;
		}
		return -1;
	}
	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		return (long) Double.parseDouble(String.valueOf(o).trim());
	}
	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}
	public static String NumberToString(int value) {
		return String.valueOf(value);
	}
	public static String NumberToString(long value) {
		return String.valueOf(value);
	}
	//a whole double prints without ".0"; no exponent notation.
	public static String NumberToString(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return String.valueOf(value);
		if (value == Math.rint(value) && Math.abs(value) < 1e18)
			return String.valueOf((long) value);
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}
}
