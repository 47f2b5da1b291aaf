// Stand-in for the B4A runtime's BALayout (the absolute-position panel layout), written from the app's callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

/**
 * A ViewGroup that places each child at its LayoutParams left/top with its width/height, all in
 * pixels. It takes the size it is given.
 */
public class BALayout extends ViewGroup {
	private static float deviceScale = 1f;

	public BALayout(Context context) {
		super(context);
	}
	public static void setDeviceScale(float scale) {
		deviceScale = scale;
		Common.Density = scale;
	}
	public static float getDeviceScale() {
		return deviceScale;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;
		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		int right = 0, bottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			LayoutParams lp = params(child);
			child.measure(childSpec(lp.width, w - lp.left, widthMeasureSpec),
					childSpec(lp.height, h - lp.top, heightMeasureSpec));
			right = Math.max(right, lp.left + child.getMeasuredWidth());
			bottom = Math.max(bottom, lp.top + child.getMeasuredHeight());
		}
		setMeasuredDimension(ownSize(widthMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().width, right),
				ownSize(heightMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().height, bottom));
	}
	//exact for a set size or MATCH_PARENT (the room left); at most the room left for WRAP_CONTENT.
	private static int childSpec(int size, int room, int parentSpec) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		boolean unspecified = MeasureSpec.getMode(parentSpec) == MeasureSpec.UNSPECIFIED;
		room = Math.max(0, room);
		if (size == ViewGroup.LayoutParams.MATCH_PARENT && !unspecified)
			return MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY);
		return unspecified ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
				: MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST);
	}
	//the given size; when none is given (inside a scroll view), its own set size or its children's extent.
	private static int ownSize(int spec, int own, int extent) {
		if (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED)
			return MeasureSpec.getSize(spec);
		return own >= 0 ? own : extent;
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			LayoutParams lp = params(child);
			child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
		}
	}
	private static LayoutParams params(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p instanceof LayoutParams)
			return (LayoutParams) p;
		return new LayoutParams(0, 0, p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.width,
				p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height);
	}
	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}
	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}
}
