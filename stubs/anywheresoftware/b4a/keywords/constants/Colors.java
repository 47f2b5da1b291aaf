// Stand-in for the B4A runtime's Colors constants, written from the app's callers.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Transparent = 0x00000000;
	public static final int Black = 0xFF000000;
	public static final int White = 0xFFFFFFFF;
	public static int RGB(int r, int g, int b) {
		return ARGB(255, r, g, b);
	}
	public static int ARGB(int alpha, int r, int g, int b) {
		return (alpha & 0xff) << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff);
	}
}
