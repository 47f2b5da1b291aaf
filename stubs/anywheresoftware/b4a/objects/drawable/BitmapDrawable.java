// Stand-in for the B4A runtime's BitmapDrawable wrapper, written from the app's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

public class BitmapDrawable {
	private android.graphics.drawable.BitmapDrawable drawable;

	public android.graphics.drawable.BitmapDrawable getObject() {
		return drawable;
	}

	public void setObject(android.graphics.drawable.BitmapDrawable o) {
		drawable = o;
	}

	public Bitmap getBitmap() {
		return drawable.getBitmap();
	}
}
