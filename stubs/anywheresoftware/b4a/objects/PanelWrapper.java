// Stand-in for the B4A runtime's PanelWrapper (a BALayout), written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {

	@Override
	protected BALayout createView(Context context) {
		return new BALayout(context);
	}

	/** Loads the layout file into this panel, sized to the panel's current width and height. */
	public void LoadLayout(String layoutFile, BA ba) {
		LayoutBuilder.loadLayout(layoutFile, ba, view, getWidth(), getHeight());
	}
}
