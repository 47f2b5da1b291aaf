// Stand-in for the B4A runtime's TypefaceWrapper (android.graphics.Typeface), written from the app's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	private Typeface typeface;

	/** B4A keeps asset files under lower-case names, so the name is looked up lower-cased. */
	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase(BA.cul));
	}

	public Typeface getObject() {
		return typeface;
	}

	public void setObject(Typeface o) {
		typeface = o;
	}
}
