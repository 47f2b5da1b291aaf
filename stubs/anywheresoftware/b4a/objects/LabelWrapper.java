// Stand-in for the B4A runtime's LabelWrapper (a TextView), written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LabelWrapper extends ViewWrapper<TextView> implements LayoutBuilder.DesignerTextSizeMethod {

	@Override
	protected TextView createView(Context context) {
		return new TextView(context);
	}

	public String getText() {
		return String.valueOf(view.getText());
	}

	public void setText(CharSequence text) {
		view.setText(text);
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	/** Text size in sp. */
	@Override
	public float getTextSize() {
		return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
	}

	/** Text size in sp. */
	@Override
	public void setTextSize(float size) {
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void setTypeface(Typeface typeface) {
		view.setTypeface(typeface);
	}
}
