// Stand-in for the B4A runtime's WebViewWrapper (android.webkit.WebView), written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {

	@Override
	protected WebView createView(Context context) {
		return new WebView(context);
	}

	/** Shows the HTML; relative names (fonts, images) resolve against the assets folder. */
	public void LoadHtml(String html) {
		view.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
