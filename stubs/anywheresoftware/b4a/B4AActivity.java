// Stand-in for the B4A runtime's B4AActivity interface, written from the app's callers.
package anywheresoftware.b4a;

//implemented by every screen; ActivityWrapper.AddMenuItem hands the items here.
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
