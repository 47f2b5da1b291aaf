// Stand-in for the B4A runtime's B4AMenuItem, written from the app's callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

//one options menu item; the screens read the fields in onCreateOptionsMenu.
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
	public B4AMenuItem(CharSequence title, Drawable drawable, String eventName, boolean addToBar) {
		this.title = title;
		this.drawable = drawable;
		this.eventName = eventName;
		this.addToBar = addToBar;
	}
}
