// Stand-in for the B4A runtime's DateTime keyword, written from the app's callers.
package anywheresoftware.b4a.keywords;

public class DateTime {
	//ticks: milliseconds since 1970.
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
