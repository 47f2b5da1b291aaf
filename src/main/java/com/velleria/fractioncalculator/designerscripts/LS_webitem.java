/*
 * Scales all views at rate 0.3, then sets the "webview1" view to the full layout width.
 */
package com.velleria.fractioncalculator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_webitem {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float density) {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first, so the width set below is the final width of "webview1".
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//WebView1.Width = 100%x
views.get("webview1").vw.setWidth((int)(100d /100*width));
//End Sub
return;
}
}
