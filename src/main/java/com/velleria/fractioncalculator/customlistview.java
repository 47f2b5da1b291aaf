/*
 * Builds a vertically scrolling list of row panels. _initialize creates a ScrollView holding a
 * vertical LinearLayout, and _designercreateview mounts that ScrollView over the whole base panel,
 * so _initialize must run first. _add appends rows and adds their heights to _contentheight;
 * _getscrollviewlimity works from that sum rather than from measured layout, so a limit is
 * available before Android lays out new rows. _setscrollviewoffsety stores the wanted offset in
 * _pendingy, and the layout listener applies it once more and then clears it.
 */
package com.velleria.fractioncalculator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Class module: a vertical scrolling list of panels (the history clv1 of main and main5). The
 * layout loader creates it on a base panel through _initialize and _designercreateview; rows are
 * appended at the bottom with _add.
 */
public class customlistview {
public BA ba;
public PanelWrapper _base = null;
public ScrollView _sv = null;
public LinearLayout _items = null;
public Object _callback = null;
public String _eventname = "";
/**
 * Sum of the heights passed to _add; the code here only ever adds to it, so it is 0 for an empty
 * list.
 */
public int _contentheight = 0;
// Offset asked for by _setscrollviewoffsety, applied again after the next layout pass (-1 = none).
public int _pendingy = -1;

public String _initialize(BA _ba, Object _vcallback, String _veventname) throws Exception {
ba = _ba;
_callback = _vcallback;
_eventname = _veventname;
_sv = new ScrollView(ba.context);
_items = new LinearLayout(ba.context);
_items.setOrientation(LinearLayout.VERTICAL);
// Full width and wrapped height let the column grow taller than the ScrollView, which is what
// gives it something to scroll.
_sv.addView(_items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
// A row added just before the scroll is not laid out yet, so ScrollView would clamp the offset to
// the old content height; the offset is applied again once the layout has run.
_sv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
@Override
public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
if (_pendingy >= 0) {
_sv.scrollTo(0, _pendingy);
// Cleared after one use so that later layout passes do not snap the list back to this offset.
_pendingy = -1;
}
}
});
return "";
}

public String _designercreateview(Object _vbase, LabelWrapper _lbl, Map _props) throws Exception {
if (_vbase instanceof PanelWrapper) {
_base = (PanelWrapper) _vbase;
} else {
_base = new PanelWrapper();
_base.setObject((BALayout) _vbase);
}
// Sized to the base panel as it is now; _fitscrollview corrects the size if the base panel changes
// later.
_base.getObject().addView(_sv, new BALayout.LayoutParams(0, 0, _base.getWidth(), _base.getHeight()));
return "";
}

// The designer script resizes the base panel after _designercreateview, so the scroll view
// follows the base panel's size here.
public String _fitscrollview() throws Exception {
ViewGroup.LayoutParams lp = _sv.getLayoutParams();
if (lp.width != _base.getWidth() || lp.height != _base.getHeight()) {
lp.width = _base.getWidth();
lp.height = _base.getHeight();
_sv.setLayoutParams(lp);
}
return "";
}

/** Appends pnl as a row of the given height at the bottom; the row is as wide as the list. */
public String _add(PanelWrapper _pnl, int _height, Object _value) throws Exception {
_fitscrollview();
// A view can have only one parent, and Android's addView throws if the panel is still attached
// elsewhere, so it is detached first.
_pnl.RemoveView();
_items.addView(_pnl.getObject(), new LinearLayout.LayoutParams(_base.getWidth(), _height));
_contentheight = _contentheight + _height;
return "";
}

public PanelWrapper _asview() throws Exception {
return _base;
}

/** The largest scroll offset: content height minus the list's height, not below 0. */
public int _getscrollviewlimity() throws Exception {
_fitscrollview();
// Example: eight rows of 60 give 480; with a base height of 300 the limit is 180, and with content
// of 200 it is 0.
return Math.max(0, _contentheight - _base.getHeight());
}

public String _setscrollviewoffsety(int _offset) throws Exception {
_pendingy = _offset;
// Scrolls now in case the content is already laid out, then asks for a layout pass so the listener
// repeats the scroll against the new height.
_sv.scrollTo(0, _offset);
_sv.requestLayout();
return "";
}
}
