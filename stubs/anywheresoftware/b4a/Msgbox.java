// Stand-in for the B4A runtime's Msgbox (modal dialogs), written from the app's callers.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing = false;
	//closes open modal dialogs when the screen pauses; this app shows none, so there is nothing to close.
	public static void dismiss(boolean closeAll) {
		isDismissing = true;
	}
}
