/*
 * Positions and sizes the views of one layout against the current width and height, after first
 * scaling every view through LayoutBuilder. One static method runs top to bottom. Sizes are set
 * before the centering steps that read them, and several views take their center from views placed
 * earlier, so reordering lines can move views. Most placements put a view's center at a fixed
 * fraction of the width or height. The last step picks one text size for ten views from the
 * reported screen size.
 */
package com.velleria.fractioncalculator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main2 {

/**
 * Every name looked up here must exist in views, because a missing key returns null and the
 * following .vw access throws a NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that call uses it, and every later centering step reads the
// sizes that scaleAll left.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Centers nume4 at a quarter of the width. With width 1000 and a view width of 200, left is 250 -
// 100 = 150. The (int) cast truncates any fraction.
views.get("nume4").vw.setLeft((int)((0.25 * width) - ((views.get("nume4").vw.getWidth()) / 2)));
views.get("nume4").vw.setTop((int)((0.19329999999999997 * height) - ((views.get("nume4").vw.getHeight()) / 2)));
views.get("deno4").vw.setTop((int)((0.3066 * height) - ((views.get("deno4").vw.getHeight()) / 2)));
// Aligns deno4's horizontal center with nume4's center using integer halves. With nume4 at left
// 150 and width 201, the center is 150 + 100 = 250, so an 81-wide deno4 gets left 250 - 40 = 210.
views.get("deno4").vw.setLeft((views.get("nume4").vw.getLeft() + (views.get("nume4").vw.getWidth()) / 2) - ((views.get("deno4").vw.getWidth()) / 2));
// Mirrors the left pair at three quarters of the width.
views.get("nume5").vw.setLeft((int)((0.75 * width) - ((views.get("nume5").vw.getWidth()) / 2)));
// nume5 takes nume4's vertical center rather than its own fraction, so the two rows stay level
// even if their heights differ after scaling.
views.get("nume5").vw.setTop((views.get("nume4").vw.getTop() + (views.get("nume4").vw.getHeight()) / 2) - ((views.get("nume5").vw.getHeight()) / 2));
views.get("deno5").vw.setTop((views.get("deno4").vw.getTop() + (views.get("deno4").vw.getHeight()) / 2) - ((views.get("deno5").vw.getHeight()) / 2));
views.get("deno5").vw.setLeft((views.get("nume5").vw.getLeft() + (views.get("nume5").vw.getWidth()) / 2) - ((views.get("deno5").vw.getWidth()) / 2));
// lblbar4 sits between nume4 and deno4: it shares nume4's horizontal center and is vertically
// centered at 0.25 of the height.
views.get("lblbar4").vw.setLeft((views.get("nume4").vw.getLeft() + (views.get("nume4").vw.getWidth()) / 2) - ((views.get("lblbar4").vw.getWidth()) / 2));
views.get("lblbar4").vw.setTop((int)((0.25 * height) - ((views.get("lblbar4").vw.getHeight()) / 2)));
// The right bar copies the left bar's vertical center, which depends on the lblbar4 top set just
// above.
views.get("lblbar5").vw.setTop((views.get("lblbar4").vw.getTop() + (views.get("lblbar4").vw.getHeight()) / 2) - ((views.get("lblbar5").vw.getHeight()) / 2));
views.get("lblbar5").vw.setLeft((views.get("nume5").vw.getLeft() + (views.get("nume5").vw.getWidth()) / 2) - ((views.get("lblbar5").vw.getWidth()) / 2));
// sign is centered horizontally and shares lblbar4's vertical center, placing it level with both
// bars.
views.get("sign").vw.setLeft((int)((0.5 * width) - ((views.get("sign").vw.getWidth()) / 2)));
views.get("sign").vw.setTop((views.get("lblbar4").vw.getTop() + (views.get("lblbar4").vw.getHeight()) / 2) - ((views.get("sign").vw.getHeight()) / 2));
// Heights are set here because the top computations for label1 and label2 below subtract half of
// these heights.
views.get("label1").vw.setHeight((int)(0.3272 * height));
views.get("label2").vw.setHeight((int)(0.3272 * height));
views.get("label1").vw.setLeft((int)((0.3333 * width) - ((views.get("label1").vw.getWidth()) / 2)));
views.get("label1").vw.setTop((int)((0.7272 * height) - ((views.get("label1").vw.getHeight()) / 2)));
views.get("label2").vw.setLeft((int)((0.6666 * width) - ((views.get("label2").vw.getWidth()) / 2)));
views.get("label2").vw.setTop((int)((0.7272 * height) - ((views.get("label2").vw.getHeight()) / 2)));
// All three widths are set before the next three lines center them at half the width.
views.get("label3").vw.setWidth((int)(0.8462000000000001 * width));
views.get("label4").vw.setWidth((int)(0.8462000000000001 * width));
views.get("label5").vw.setWidth((int)(0.8462000000000001 * width));
views.get("label3").vw.setLeft((int)((0.5 * width) - ((views.get("label3").vw.getWidth()) / 2)));
views.get("label4").vw.setLeft((int)((0.5 * width) - ((views.get("label4").vw.getWidth()) / 2)));
views.get("label5").vw.setLeft((int)((0.5 * width) - ((views.get("label5").vw.getWidth()) / 2)));
views.get("label3").vw.setTop((int)((0.6363 * height) - ((views.get("label3").vw.getHeight()) / 2)));
// label4 shares label1's vertical center, which was placed at 0.7272 of the height.
views.get("label4").vw.setTop((views.get("label1").vw.getTop() + (views.get("label1").vw.getHeight()) / 2) - ((views.get("label4").vw.getHeight()) / 2));
views.get("label5").vw.setTop((int)((0.8181 * height) - ((views.get("label5").vw.getHeight()) / 2)));
// The ten n views form three columns of four rows. Each gets height 0.091h, and the outer columns
// get width 0.26w. These sizes must come before the centering steps further down.
views.get("n0").vw.setHeight((int)(0.091 * height));
views.get("n0").vw.setWidth((int)(0.26 * width));
views.get("n1").vw.setHeight((int)(0.091 * height));
views.get("n1").vw.setWidth((int)(0.26 * width));
views.get("n2").vw.setHeight((int)(0.091 * height));
// This left is replaced when n2 is centered at half the width later; both give the same result.
views.get("n2").vw.setLeft((int)(0.34 * width));
// Width equals 0.32 of the width. With width 1000 that is 320, and centering at 500 later gives
// left 340, which matches the 0.34 set here.
views.get("n2").vw.setWidth((int)((0.66 * width) - (0.34 * width)));
views.get("n3").vw.setHeight((int)(0.091 * height));
views.get("n3").vw.setWidth((int)(0.26 * width));
views.get("n4").vw.setHeight((int)(0.091 * height));
views.get("n4").vw.setWidth((int)(0.26 * width));
views.get("n5").vw.setHeight((int)(0.091 * height));
views.get("n5").vw.setLeft((int)(0.34 * width));
views.get("n5").vw.setWidth((int)((0.66 * width) - (0.34 * width)));
views.get("n6").vw.setHeight((int)(0.091 * height));
views.get("n6").vw.setWidth((int)(0.26 * width));
views.get("n7").vw.setHeight((int)(0.091 * height));
views.get("n7").vw.setWidth((int)(0.26 * width));
views.get("n8").vw.setHeight((int)(0.091 * height));
views.get("n8").vw.setLeft((int)(0.34 * width));
views.get("n8").vw.setWidth((int)((0.66 * width) - (0.34 * width)));
views.get("n9").vw.setHeight((int)(0.091 * height));
views.get("n9").vw.setWidth((int)(0.26 * width));
// nbs is made square: its width is copied from the height computed here.
views.get("nbs").vw.setHeight((int)(0.07 * height));
views.get("nbs").vw.setWidth(views.get("nbs").vw.getHeight());
// customview11 takes the same square size as nbs, so both occupy matching cells.
views.get("customview11").vw.setHeight(views.get("nbs").vw.getHeight());
views.get("customview11").vw.setWidth(views.get("nbs").vw.getWidth());
// Left column at 0.2 of the width. The rows are centered at 0.5909, 0.6818, 0.7727 and 0.8636 of
// the height, for n7, n4, n1 and n0.
views.get("n7").vw.setLeft((int)((0.2 * width) - ((views.get("n7").vw.getWidth()) / 2)));
views.get("n7").vw.setTop((int)((0.5909 * height) - ((views.get("n7").vw.getHeight()) / 2)));
views.get("n0").vw.setLeft((int)((0.2 * width) - ((views.get("n0").vw.getWidth()) / 2)));
views.get("n0").vw.setTop((int)((0.8636 * height) - ((views.get("n0").vw.getHeight()) / 2)));
views.get("n1").vw.setLeft((int)((0.2 * width) - ((views.get("n1").vw.getWidth()) / 2)));
views.get("n1").vw.setTop((int)((0.7726999999999999 * height) - ((views.get("n1").vw.getHeight()) / 2)));
views.get("n4").vw.setLeft((int)((0.2 * width) - ((views.get("n4").vw.getWidth()) / 2)));
views.get("n4").vw.setTop((int)((0.6818000000000001 * height) - ((views.get("n4").vw.getHeight()) / 2)));
// Middle column views take the vertical center of the left view in their row (n8 with n7, n5 with
// n4, n2 with n1). Those left views must already be positioned.
views.get("n8").vw.setLeft((int)((0.5 * width) - ((views.get("n8").vw.getWidth()) / 2)));
views.get("n8").vw.setTop((views.get("n7").vw.getTop() + (views.get("n7").vw.getHeight()) / 2) - ((views.get("n8").vw.getHeight()) / 2));
views.get("n5").vw.setLeft((int)((0.5 * width) - ((views.get("n5").vw.getWidth()) / 2)));
views.get("n5").vw.setTop((views.get("n4").vw.getTop() + (views.get("n4").vw.getHeight()) / 2) - ((views.get("n5").vw.getHeight()) / 2));
views.get("n2").vw.setLeft((int)((0.5 * width) - ((views.get("n2").vw.getWidth()) / 2)));
views.get("n2").vw.setTop((views.get("n1").vw.getTop() + (views.get("n1").vw.getHeight()) / 2) - ((views.get("n2").vw.getHeight()) / 2));
// Right column at 0.81 of the width, rows again copied from n7, n4 and n1.
views.get("n9").vw.setLeft((int)((0.81 * width) - ((views.get("n9").vw.getWidth()) / 2)));
views.get("n9").vw.setTop((views.get("n7").vw.getTop() + (views.get("n7").vw.getHeight()) / 2) - ((views.get("n9").vw.getHeight()) / 2));
views.get("n6").vw.setLeft((int)((0.81 * width) - ((views.get("n6").vw.getWidth()) / 2)));
views.get("n6").vw.setTop((views.get("n4").vw.getTop() + (views.get("n4").vw.getHeight()) / 2) - ((views.get("n6").vw.getHeight()) / 2));
views.get("n3").vw.setLeft((int)((0.81 * width) - ((views.get("n3").vw.getWidth()) / 2)));
views.get("n3").vw.setTop((views.get("n1").vw.getTop() + (views.get("n1").vw.getHeight()) / 2) - ((views.get("n3").vw.getHeight()) / 2));
// nbs and customview11 fill the middle and right cells of the n0 row, again by matching n0's
// vertical center.
views.get("nbs").vw.setLeft((int)((0.5 * width) - ((views.get("nbs").vw.getWidth()) / 2)));
views.get("nbs").vw.setTop((views.get("n0").vw.getTop() + (views.get("n0").vw.getHeight()) / 2) - ((views.get("nbs").vw.getHeight()) / 2));
views.get("customview11").vw.setLeft((int)((0.81 * width) - ((views.get("customview11").vw.getWidth()) / 2)));
views.get("customview11").vw.setTop((views.get("n0").vw.getTop() + (views.get("n0").vw.getHeight()) / 2) - ((views.get("customview11").vw.getHeight()) / 2));
// panel1 covers the top half of the screen, starting at the top-left corner.
views.get("panel1").vw.setWidth(1 * width);
views.get("panel1").vw.setLeft(0 * width);
views.get("panel1").vw.setTop(0 * height);
views.get("panel1").vw.setHeight((int)(0.5 * height));
// The first matching threshold wins. A screen size of 3.1 fails the first test and passes the
// second, so it gets 14. Anything above 4 gets 22. Each cast requires the view to implement
// DesignerTextSizeMethod, or a ClassCastException is thrown.
if (LayoutBuilder.getScreenSize() <= 3) {
((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(11.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(11.0f);
}else if (LayoutBuilder.getScreenSize() <= 3.2) {
((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(14.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(14.0f);
}else if (LayoutBuilder.getScreenSize() <= 4) {
((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(18.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(18.0f);
}else {
((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(22.0f);
((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(22.0f);
}
}
}
