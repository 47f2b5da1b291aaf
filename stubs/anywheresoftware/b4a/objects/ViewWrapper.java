// Stand-in for the B4A runtime's ViewWrapper (base of the view wrappers), written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps one view. Position and size live in the view's BALayout.LayoutParams (pixels), so the
 * getters answer at once, before Android has laid the view out.
 */
public class ViewWrapper<T extends View> {
	/** Id given to the next view; the screens reset it to 0 for each new activity. */
	public static int lastId;
	protected T view;
	protected BA ba;
	protected String eventName;

	public T getObject() {
		return view;
	}

	public void setObject(T o) {
		view = o;
	}

	public boolean IsInitialized() {
		return view != null;
	}

	/** Creates the view (see createView) and hooks its click events to eventName. */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		view.setId(++lastId);
		innerInitialize(ba, eventName);
	}

	/** Subclasses create their own kind of view here. */
	@SuppressWarnings("unchecked")
	protected T createView(Context context) {
		return (T) new View(context);
	}

	/** Raises event_click and event_longclick (with the view as sender) when those subs exist. */
	public void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
		if (this.eventName.length() == 0)
			return;
		final String click = this.eventName + "_click";
		final String longClick = this.eventName + "_longclick";
		if (ba.subExists(click)) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ba.raiseEvent(v, click);
				}
			});
		}
		if (ba.subExists(longClick)) {
			view.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					ba.raiseEvent(v, longClick);
					return true;
				}
			});
		}
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : view.getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : view.getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : view.getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : view.getHeight();
	}

	public void setLeft(int left) {
		setLayout(left, getTop(), getWidth(), getHeight());
	}

	public void setTop(int top) {
		setLayout(getLeft(), top, getWidth(), getHeight());
	}

	public void setWidth(int width) {
		setLayout(getLeft(), getTop(), width, getHeight());
	}

	public void setHeight(int height) {
		setLayout(getLeft(), getTop(), getWidth(), height);
	}

	/** Writes the four values into the layout params (only the size when the parent is not a BALayout). */
	protected void setLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp instanceof BALayout.LayoutParams) {
			BALayout.LayoutParams blp = (BALayout.LayoutParams) lp;
			blp.left = left;
			blp.top = top;
			blp.width = width;
			blp.height = height;
		} else if (lp != null) {
			lp.width = width;
			lp.height = height;
		} else {
			lp = new BALayout.LayoutParams(left, top, width, height);
		}
		view.setLayoutParams(lp);
	}

	/** Ends in the given layout at once; ms is the animation time of the original. */
	public void SetLayoutAnimated(int ms, int left, int top, int width, int height) {
		setLayout(left, top, width, height);
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	/** Ends in the given visibility at once. */
	public void SetVisibleAnimated(int ms, boolean visible) {
		setVisible(visible);
	}

	/** Replaces the background with a solid colour. */
	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		view.setBackground(bitmap == null ? null
				: new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public void BringToFront() {
		view.bringToFront();
		ViewParent p = view.getParent();
		if (p instanceof View)
			((View) p).invalidate();
	}

	public void RemoveView() {
		ViewParent p = view.getParent();
		if (p instanceof ViewGroup)
			((ViewGroup) p).removeView(view);
	}

	public boolean RequestFocus() {
		return view.requestFocus();
	}
}
