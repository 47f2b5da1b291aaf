// Stand-in for the B4A runtime's LayoutBuilder (layout loading and designer-script helpers), written from the app's callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Loads a layout file (asset "name.json", see loadLayout) and runs its designer script
 * designerscripts.LS_name.LS_general. The script calls setScaleRate, scaleAll and getScreenSize.
 */
public class LayoutBuilder {

	/** Views whose text size the designer script sets (labels). Sizes are in sp. */
	public interface DesignerTextSizeMethod {
		float getTextSize();

		void setTextSize(float size);
	}

	/** One entry of the designer script's views map. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static DisplayMetrics metrics;
	private static double autoScale = 1;

	/**
	 * Reads asset "name lower-case.json" ({"views":[...]}), creates each view in its parent (the
	 * given root or an earlier panel) at left/top/width/height dip x density, binds it to the
	 * field _name of ba.activity, then runs the designer script with width and height (pixels).
	 */
	public static void loadLayout(String name, BA ba, ViewGroup root, int width, int height) {
		String lower = name.toLowerCase(BA.cul);
		metrics = ba.context.getResources().getDisplayMetrics();
		float scale = metrics.density;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, ViewGroup> panels = new HashMap<String, ViewGroup>();
		try {
			// The B4A runtime reads its layouts from binary .bal files. This stub instead reads a
			// JSON asset that carries only name, type, parent, event, position, size, colour, tag
			// and label fields.
			JSONArray list = new JSONObject(readAsset(ba.context, lower + ".json")).getJSONArray("views");
			for (int i = 0; i < list.length(); i++) {
				JSONObject o = list.getJSONObject(i);
				String vname = o.getString("name").toLowerCase(BA.cul);
				String type = o.optString("type", "Label");
				String event = o.optString("event", vname);
				String parentName = o.optString("parent", "").toLowerCase(BA.cul);
				ViewGroup parent = parentName.length() == 0 ? root : panels.get(parentName);
				if (parent == null)
					throw new RuntimeException("Layout " + name + ": parent not found: " + parentName);
				BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(o, "left", scale), dip(o, "top", scale),
						dip(o, "width", scale), dip(o, "height", scale));
				ViewWrapper<?> vw;
				if (type.equals("CustomView")) {
					PanelWrapper base = new PanelWrapper();
					base.Initialize(ba, "");
					parent.addView(base.getObject(), lp);
					createCustomView(ba, vname, o, event, base);
					vw = base;
				} else {
					Class<? extends ViewWrapper<?>> cls = type.equals("Panel") ? PanelWrapper.class
							: type.equals("WebView") ? WebViewWrapper.class : LabelWrapper.class;
					vw = bind(ba, vname, cls);
					vw.Initialize(ba, event);
					parent.addView(vw.getObject(), lp);
					if (vw instanceof PanelWrapper)
						panels.put(vname, ((PanelWrapper) vw).getObject());
					if (vw instanceof LabelWrapper)
						setLabel(((LabelWrapper) vw).getObject(), o);
				}
				if (o.has("color"))
					vw.setColor(Color.parseColor(o.getString("color")));
				if (o.optString("tag", "").length() > 0)
					vw.setTag(o.getString("tag"));
				views.put(vname, new ViewWrapperAndAnchor(vw));
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException("Layout " + name + " could not be loaded", e);
		}
		runScript(ba, lower, views, width, height, scale);
	}

	/** Sets the designer script's auto-scale rate; the scale factor is computed here, once per layout. */
	public static void setScaleRate(double rate) {
		DisplayMetrics dm = getMetrics();
		double dipSum = (dm.widthPixels + dm.heightPixels) / (double) dm.density;
		autoScale = 1 + rate * (dipSum / (320 + 480) - 1);
	}

	/** Scales every view's position, size and text size by the auto-scale factor. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = autoScale;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.SetLayoutAnimated(0, (int) (vw.getLeft() * f), (int) (vw.getTop() * f), (int) (vw.getWidth() * f),
					(int) (vw.getHeight() * f));
			if (vw instanceof DesignerTextSizeMethod) {
				DesignerTextSizeMethod t = (DesignerTextSizeMethod) vw;
				t.setTextSize((float) (t.getTextSize() * f));
			}
		}
	}

	/** Approximate screen diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = getMetrics();
		double w = dm.widthPixels / (double) dm.densityDpi;
		double h = dm.heightPixels / (double) dm.densityDpi;
		return Math.sqrt(w * w + h * h);
	}

	private static DisplayMetrics getMetrics() {
		return metrics != null ? metrics : BA.applicationContext.getResources().getDisplayMetrics();
	}

	private static int dip(JSONObject o, String key, float scale) {
		return (int) Math.round(o.optDouble(key, 0) * scale);
	}

	private static String readAsset(Context context, String file) throws java.io.IOException {
		InputStream in = context.getAssets().open(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	/** Text, size (sp), colour and gravity (default centre) of a designer label. */
	private static void setLabel(TextView tv, JSONObject o) throws Exception {
		tv.setText(o.optString("text", ""));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) o.optDouble("textSize", 14));
		if (o.has("textColor"))
			tv.setTextColor(Color.parseColor(o.getString("textColor")));
		int g = 0;
		for (String part : o.optString("gravity", "center").toLowerCase(BA.cul).split("\\|")) {
			part = part.trim();
			g |= part.equals("left") ? Gravity.LEFT : part.equals("right") ? Gravity.RIGHT
					: part.equals("top") ? Gravity.TOP : part.equals("bottom") ? Gravity.BOTTOM
					: part.equals("center_vertical") ? Gravity.CENTER_VERTICAL
					: part.equals("center_horizontal") ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
		}
		tv.setGravity(g);
	}

	/** The field _name of ba.activity, if it exists. */
	private static Field findField(BA ba, String name) {
		if (ba.activity == null)
			return null;
		try {
			return ba.activity.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/** The wrapper in the screen's field _name (made there if the field is empty), or a new one. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static ViewWrapper bind(BA ba, String name, Class<? extends ViewWrapper<?>> cls) throws Exception {
		Field f = findField(ba, name);
		if (f != null) {
			Object cur = f.get(ba.activity);
			if (cls.isInstance(cur))
				return (ViewWrapper) cur;
			if (f.getType().isAssignableFrom(cls)) {
				ViewWrapper w = cls.newInstance();
				f.set(ba.activity, w);
				return w;
			}
		}
		return cls.newInstance();
	}

	/** A project class module (o.class) built on the base panel through _initialize and _designercreateview. */
	private static void createCustomView(BA ba, String name, JSONObject o, String event, PanelWrapper base)
			throws Exception {
		String pkg = ba.packageName != null ? ba.packageName : ba.context.getPackageName();
		Class<?> cls = Class.forName(pkg + "." + o.getString("class").toLowerCase(BA.cul));
		Field f = findField(ba, name);
		Object cv = f == null ? null : f.get(ba.activity);
		if (!cls.isInstance(cv)) {
			cv = cls.getConstructor().newInstance();
			if (f != null && f.getType().isInstance(cv))
				f.set(ba.activity, cv);
		}
		LabelWrapper lbl = new LabelWrapper();
		lbl.Initialize(ba, "");
		setLabel(lbl.getObject(), o);
		Map props = new Map();
		props.Initialize();
		props.Put("eventName", event);
		props.Put("customType", o.getString("class"));
		try {
			cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, ba.activity, event);
			cls.getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(cv, base, lbl,
					props);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		}
	}

	/** Runs designerscripts.LS_layout.LS_general(views, width, height, scale) when the script exists. */
	private static void runScript(BA ba, String layout, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width,
			int height, float scale) {
		String pkg = ba.packageName != null ? ba.packageName : ba.context.getPackageName();
		Method m;
		try {
			m = Class.forName(pkg + ".designerscripts.LS_" + layout).getMethod("LS_general", LinkedHashMap.class,
					int.class, int.class, float.class);
		} catch (ClassNotFoundException e) {
			return;
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
		try {
			m.invoke(null, views, width, height, scale);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
