// Stand-in for the B4A XmlLayoutBuilder library (resources by name), written from the app's callers.
package anywheresoftware.b4a.object;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {

	/** The app's drawable resource with this name. */
	public Object GetDrawable(String name) {
		Context c = BA.applicationContext;
		return c.getResources().getDrawable(getId(c, name, "drawable"), c.getTheme());
	}

	/** The app's string resource with this name. */
	public String GetString(String name) {
		Context c = BA.applicationContext;
		return c.getResources().getString(getId(c, name, "string"));
	}

	private static int getId(Context c, String name, String type) {
		int id = c.getResources().getIdentifier(name, type, c.getPackageName());
		if (id == 0)
			throw new RuntimeException("Resource not found: " + type + "/" + name);
		return id;
	}
}
