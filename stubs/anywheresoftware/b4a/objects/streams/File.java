// Stand-in for the B4A runtime's File object, written from the app's callers.
package anywheresoftware.b4a.objects.streams;

public class File {
	//the name B4A gives the assets folder; Common.LoadBitmapSample reads such files from the assets.
	public static String getDirAssets() {
		return "AssetsDir";
	}
}
