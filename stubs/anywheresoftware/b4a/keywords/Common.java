// Stand-in for the B4A runtime's Common (the language keywords), written from the app's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Static helpers behind the B4A keywords the screens call: number tests and formatting, dip and
 * percent-of-screen sizes, starting activities, toasts and sampled bitmap loading.
 */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	//kept equal to the device scale by BALayout.setDeviceScale.
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	//only its static members are used.
	public static final TypefaceWrapper Typeface = null;

	public static void Log(String message) {
		Log.i("B4A", message);
	}
	public static boolean Not(boolean value) {
		return !value;
	}
	public static double Abs(double n) {
		return Math.abs(n);
	}
	public static double Max(double a, double b) {
		return Math.max(a, b);
	}
	public static double Min(double a, double b) {
		return Math.min(a, b);
	}
	public static double Floor(double n) {
		return Math.floor(n);
	}
	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}
	//percentage of the screen's layout width (or of the display before there is a layout).
	public static int PerXToCurrent(float percentage, BA ba) {
		BA b = layoutBA(ba);
		int w = b != null && b.vg.getWidth() > 0 ? b.vg.getWidth() : metrics(ba).widthPixels;
		return Math.round(percentage / 100f * w);
	}
	public static int PerYToCurrent(float percentage, BA ba) {
		BA b = layoutBA(ba);
		int h = b != null && b.vg.getHeight() > 0 ? b.vg.getHeight() : metrics(ba).heightPixels;
		return Math.round(percentage / 100f * h);
	}
	private static BA layoutBA(BA ba) {
		if (ba.vg != null)
			return ba;
		BA a = ba.getActivityBA();
		return a != null && a.vg != null ? a : null;
	}
	private static DisplayMetrics metrics(BA ba) {
		return ba.context.getResources().getDisplayMetrics();
	}

	private static final Pattern number = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
	//true when the text is a decimal number (no NaN/Infinity words, no type suffixes).
	public static boolean IsNumber(String text) {
		return text != null && number.matcher(text.trim()).matches();
	}
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}
	//rounds half up on the number's shortest decimal form; groups with ",".
	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		if (Double.isNaN(number))
			return "NaN";
		if (Double.isInfinite(number))
			return number > 0 ? "\u221E" : "-\u221E";
		DecimalFormat df = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
		df.setRoundingMode(RoundingMode.HALF_UP);
		df.setGroupingSize(3);
		df.setGroupingUsed(groupingUsed);
		df.setMinimumIntegerDigits(minimumIntegers);
		df.setMaximumFractionDigits(maximumFractions);
		df.setMinimumFractionDigits(minimumFractions);
		String s = df.format(BigDecimal.valueOf(number));
		//a value that rounds to zero prints without a sign.
		if (s.startsWith("-") && !s.matches(".*[1-9].*"))
			s = s.substring(1);
		return s;
	}
	public static Map createMap(Object[] keyValuePairs) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i + 1 < keyValuePairs.length; i += 2)
			m.Put(keyValuePairs[i], keyValuePairs[i + 1]);
		return m;
	}
	//the object that raised the event being handled.
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}
	//o is a module's class (mainN.getObject()) or an Intent.
	public static void StartActivity(BA ba, Object o) {
		BA a = ba.getActivityBA();
		Context ctx = a != null && a.activity != null ? a.activity : ba.context;
		Intent i;
		// Only an Intent or a module's class is accepted here. Any other value throws
		// IllegalArgumentException, including an activity name given as a string, which B4A's own
		// StartActivity accepts.
		if (o instanceof Intent)
			i = (Intent) o;
		else if (o instanceof Class)
			i = new Intent(ctx, (Class<?>) o);
		else
			throw new IllegalArgumentException("StartActivity: " + o);
		if (!(ctx instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;
		public Bitmap getObject() {
			return bitmap;
		}
	}
	//decodes the file, sampled down by powers of two while it stays at least width x height.
	public static BitmapWrapper LoadBitmapSample(String dir, String fileName, int width, int height) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = open(dir, fileName);
		try {
			BitmapFactory.decodeStream(in, null, o);
		} finally {
			in.close();
		}
		int sample = 1;
		if (width > 0 && height > 0)
			while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
				sample *= 2;
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = sample;
		in = open(dir, fileName);
		BitmapWrapper bw = new BitmapWrapper();
		try {
			bw.bitmap = BitmapFactory.decodeStream(in, null, o2);
		} finally {
			in.close();
		}
		if (bw.bitmap == null)
			throw new IOException("Error loading bitmap: " + fileName);
		return bw;
	}
	//asset files are kept under lower-case names.
	private static InputStream open(String dir, String fileName) throws IOException {
		if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets()))
			return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;
		private float xdpi, ydpi;
		//the diagonal in inches.
		public double getApproximateScreenSize() {
			return Math.sqrt(Math.pow(Width / xdpi, 2) + Math.pow(Height / ydpi, 2));
		}
	}
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		lv.xdpi = dm.xdpi > 0 ? dm.xdpi : dm.densityDpi;
		lv.ydpi = dm.ydpi > 0 ? dm.ydpi : dm.densityDpi;
		return lv;
	}
}
