/*
 * Lays out one screen of views against the given width and height, looking each view up by name in
 * the map. It first scales every view, then sizes and places each one, and finally picks one text
 * size for the ten number keys from the screen size (11, 14, 18 or 22). Most placements centre a
 * view on a fraction of the width or height. Many read the left, top, width or height of a view
 * set earlier, so the order of the statements matters. A name missing from the map makes views.get
 * return null, and the following .vw access then throws a NullPointerException.
 */
package com.velleria.fractioncalculator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_main{

/**
 * width and height are the area being laid out, and every fraction below is taken of them. scale
 * multiplies the fixed gaps of 4 and 5 units used near the end.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
// Scaling has to run before any placement, because every centring step below reads the view's
// width or height after scaling.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// Centring rule used throughout: left = fraction * width - viewWidth / 2. The halving is
		// integer division before the subtraction, so a 201-wide view counts as 100. Example:
		// width 720, view width 200 gives 360 - 100 = 260.
		views.get("nume2").vw.setLeft((int)((0.5d * width) - (views.get("nume2").vw.getWidth() / 2)));
views.get("deno2").vw.setLeft((int)((0.5d * width) - (views.get("deno2").vw.getWidth() / 2)));
// The numerator row is centred at 0.1933 of the height and the denominator row at 0.3066. Example:
// height 1280 puts the numerator centre at 247.4, and the cast truncates the result after the half
// height is subtracted.
views.get("nume2").vw.setTop((int)((0.19329999999999997d * height) - (views.get("nume2").vw.getHeight() / 2)));
views.get("deno2").vw.setTop((int)((0.3066d * height) - (views.get("deno2").vw.getHeight() / 2)));
// The three fractions sit in columns centred at 0.169, 0.5 and 0.881 of the width, and each
// numerator and denominator pair shares its column.
views.get("nume1").vw.setLeft((int)((0.16899999999999998d * width) - (views.get("nume1").vw.getWidth() / 2)));
views.get("deno1").vw.setLeft((int)((0.16899999999999998d * width) - (views.get("deno1").vw.getWidth() / 2)));
views.get("nume1").vw.setTop((int)((0.19329999999999997d * height) - (views.get("nume1").vw.getHeight() / 2)));
views.get("deno1").vw.setTop((int)((0.3066d * height) - (views.get("deno1").vw.getHeight() / 2)));
views.get("nume3").vw.setLeft((int)((0.8809999999999999d * width) - (views.get("nume3").vw.getWidth() / 2)));
views.get("deno3").vw.setLeft((int)((0.8809999999999999d * width) - (views.get("deno3").vw.getWidth() / 2)));
views.get("nume3").vw.setTop((int)((0.19329999999999997d * height) - (views.get("nume3").vw.getHeight() / 2)));
views.get("deno3").vw.setTop((int)((0.3066d * height) - (views.get("deno3").vw.getHeight() / 2)));
// operation and equal sit between the fraction columns at 0.3333 and 0.677 of the width, on the
// 0.25 row, which lies between the numerator and denominator rows.
views.get("operation").vw.setLeft((int)((0.3333d * width) - (views.get("operation").vw.getWidth() / 2)));
views.get("operation").vw.setTop((int)((0.25d * height) - (views.get("operation").vw.getHeight() / 2)));
views.get("equal").vw.setLeft((int)((0.677d * width) - (views.get("equal").vw.getWidth() / 2)));
views.get("equal").vw.setTop((int)((0.25d * height) - (views.get("equal").vw.getHeight() / 2)));
// menos is vertically centred on equal's centre, so equal must already be placed. Its own column
// is 0.76 of the width.
views.get("menos").vw.setTop((views.get("equal").vw.getTop() + (views.get("equal").vw.getHeight() / 2)) - (views.get("menos").vw.getHeight() / 2));
views.get("menos").vw.setLeft((int)((0.76d * width) - (views.get("menos").vw.getWidth() / 2)));
// Each bar is centred horizontally on its numerator's centre, so the numerators must be placed
// first.
views.get("lblbar1").vw.setLeft((views.get("nume1").vw.getLeft() + (views.get("nume1").vw.getWidth() / 2)) - (views.get("lblbar1").vw.getWidth() / 2));
views.get("lblbar1").vw.setTop((int)((0.25d * height) - (views.get("lblbar1").vw.getHeight() / 2)));
views.get("lblbar2").vw.setLeft((views.get("nume2").vw.getLeft() + (views.get("nume2").vw.getWidth() / 2)) - (views.get("lblbar2").vw.getWidth() / 2));
// Bars 2 and 3 take their vertical centre from lblbar1 rather than from the height, so lblbar1's
// top must be set before them.
views.get("lblbar2").vw.setTop((views.get("lblbar1").vw.getTop() + (views.get("lblbar1").vw.getHeight() / 2)) - (views.get("lblbar2").vw.getHeight() / 2));
views.get("lblbar3").vw.setLeft((views.get("nume3").vw.getLeft() + (views.get("nume3").vw.getWidth() / 2)) - (views.get("lblbar3").vw.getWidth() / 2));
views.get("lblbar3").vw.setTop((views.get("lblbar1").vw.getTop() + (views.get("lblbar1").vw.getHeight() / 2)) - (views.get("lblbar3").vw.getHeight() / 2));
// The heights are set before the tops below, because centring at 0.7272 of the height subtracts
// half of the new height.
views.get("label1").vw.setHeight((int)((0.3272d * height)));
views.get("label2").vw.setHeight((int)((0.3272d * height)));
views.get("label1").vw.setLeft((int)((0.3333d * width) - (views.get("label1").vw.getWidth() / 2)));
views.get("label1").vw.setTop((int)((0.7272d * height) - (views.get("label1").vw.getHeight() / 2)));
views.get("label2").vw.setLeft((int)((0.6666d * width) - (views.get("label2").vw.getWidth() / 2)));
views.get("label2").vw.setTop((int)((0.7272d * height) - (views.get("label2").vw.getHeight() / 2)));
// label3 to label5 share a width of 0.8462 of the screen and are centred horizontally after they
// get it.
views.get("label3").vw.setWidth((int)((0.8462000000000001d * width)));
views.get("label4").vw.setWidth((int)((0.8462000000000001d * width)));
views.get("label5").vw.setWidth((int)((0.8462000000000001d * width)));
views.get("label3").vw.setLeft((int)((0.5d * width) - (views.get("label3").vw.getWidth() / 2)));
views.get("label4").vw.setLeft((int)((0.5d * width) - (views.get("label4").vw.getWidth() / 2)));
views.get("label5").vw.setLeft((int)((0.5d * width) - (views.get("label5").vw.getWidth() / 2)));
views.get("label3").vw.setTop((int)((0.6363d * height) - (views.get("label3").vw.getHeight() / 2)));
// label4 is vertically centred on label1's centre and not on a fraction of the height, so label1
// must be placed first.
views.get("label4").vw.setTop((views.get("label1").vw.getTop() + (views.get("label1").vw.getHeight() / 2)) - (views.get("label4").vw.getHeight() / 2));
views.get("label5").vw.setTop((int)((0.8181d * height) - (views.get("label5").vw.getHeight() / 2)));
// Number keys are 0.091 of the height tall, and keys in the outer columns are 0.26 of the width
// wide.
views.get("n0").vw.setHeight((int)((0.091d * height)));
views.get("n0").vw.setWidth((int)((0.26d * width)));
views.get("n1").vw.setHeight((int)((0.091d * height)));
views.get("n1").vw.setWidth((int)((0.26d * width)));
views.get("n2").vw.setHeight((int)((0.091d * height)));
views.get("n2").vw.setLeft((int)((0.34d * width)));
// The middle-column width is the span from 0.34 to 0.66 of the width, which is 0.32 of it.
// Example: width 720 gives 475.2 - 244.8 = 230.4, truncated to 230.
views.get("n2").vw.setWidth((int)((0.66d * width) - (0.34d * width)));
views.get("n3").vw.setHeight((int)((0.091d * height)));
views.get("n3").vw.setWidth((int)((0.26d * width)));
views.get("n4").vw.setHeight((int)((0.091d * height)));
views.get("n4").vw.setWidth((int)((0.26d * width)));
views.get("n5").vw.setHeight((int)((0.091d * height)));
views.get("n5").vw.setLeft((int)((0.34d * width)));
views.get("n5").vw.setWidth((int)((0.66d * width) - (0.34d * width)));
views.get("n6").vw.setHeight((int)((0.091d * height)));
views.get("n6").vw.setWidth((int)((0.26d * width)));
views.get("n7").vw.setHeight((int)((0.091d * height)));
views.get("n7").vw.setWidth((int)((0.26d * width)));
views.get("n8").vw.setHeight((int)((0.091d * height)));
views.get("n8").vw.setLeft((int)((0.34d * width)));
views.get("n8").vw.setWidth((int)((0.66d * width) - (0.34d * width)));
views.get("n9").vw.setHeight((int)((0.091d * height)));
views.get("n9").vw.setWidth((int)((0.26d * width)));
// nbs is made square, with its width copied from its height of 0.07 of the screen height, and
// customview11 then copies both of its sizes.
views.get("nbs").vw.setHeight((int)((0.07d * height)));
views.get("nbs").vw.setWidth(views.get("nbs").vw.getHeight());
views.get("customview11").vw.setHeight(views.get("nbs").vw.getHeight());
views.get("customview11").vw.setWidth(views.get("nbs").vw.getWidth());
views.get("n7").vw.setLeft((int)((0.2d * width) - (views.get("n7").vw.getWidth() / 2)));
views.get("n7").vw.setTop((int)((0.5909d * height) - (views.get("n7").vw.getHeight() / 2)));
views.get("n0").vw.setLeft((int)((0.2d * width) - (views.get("n0").vw.getWidth() / 2)));
views.get("n0").vw.setTop((int)((0.8636d * height) - (views.get("n0").vw.getHeight() / 2)));
views.get("n1").vw.setLeft((int)((0.2d * width) - (views.get("n1").vw.getWidth() / 2)));
views.get("n1").vw.setTop((int)((0.7726999999999999d * height) - (views.get("n1").vw.getHeight() / 2)));
views.get("n4").vw.setLeft((int)((0.2d * width) - (views.get("n4").vw.getWidth() / 2)));
views.get("n4").vw.setTop((int)((0.6818000000000001d * height) - (views.get("n4").vw.getHeight() / 2)));
// The middle column (0.5) and right column (0.81) take their vertical centres from the left-column
// key of the same row, so n7, n4 and n1 must be placed first.
views.get("n8").vw.setLeft((int)((0.5d * width) - (views.get("n8").vw.getWidth() / 2)));
views.get("n8").vw.setTop((views.get("n7").vw.getTop() + (views.get("n7").vw.getHeight() / 2)) - (views.get("n8").vw.getHeight() / 2));
views.get("n5").vw.setLeft((int)((0.5d * width) - (views.get("n5").vw.getWidth() / 2)));
views.get("n5").vw.setTop((views.get("n4").vw.getTop() + (views.get("n4").vw.getHeight() / 2)) - (views.get("n5").vw.getHeight() / 2));
views.get("n2").vw.setLeft((int)((0.5d * width) - (views.get("n2").vw.getWidth() / 2)));
views.get("n2").vw.setTop((views.get("n1").vw.getTop() + (views.get("n1").vw.getHeight() / 2)) - (views.get("n2").vw.getHeight() / 2));
views.get("n9").vw.setLeft((int)((0.81d * width) - (views.get("n9").vw.getWidth() / 2)));
views.get("n9").vw.setTop((views.get("n7").vw.getTop() + (views.get("n7").vw.getHeight() / 2)) - (views.get("n9").vw.getHeight() / 2));
views.get("n6").vw.setLeft((int)((0.81d * width) - (views.get("n6").vw.getWidth() / 2)));
views.get("n6").vw.setTop((views.get("n4").vw.getTop() + (views.get("n4").vw.getHeight() / 2)) - (views.get("n6").vw.getHeight() / 2));
views.get("n3").vw.setLeft((int)((0.81d * width) - (views.get("n3").vw.getWidth() / 2)));
views.get("n3").vw.setTop((views.get("n1").vw.getTop() + (views.get("n1").vw.getHeight() / 2)) - (views.get("n3").vw.getHeight() / 2));
// nbs and customview11 share n0's row in the middle and right columns, so their tops depend on
// n0's top set above.
views.get("nbs").vw.setLeft((int)((0.5d * width) - (views.get("nbs").vw.getWidth() / 2)));
views.get("nbs").vw.setTop((views.get("n0").vw.getTop() + (views.get("n0").vw.getHeight() / 2)) - (views.get("nbs").vw.getHeight() / 2));
views.get("customview11").vw.setLeft((int)((0.81d * width) - (views.get("customview11").vw.getWidth() / 2)));
views.get("customview11").vw.setTop((views.get("n0").vw.getTop() + (views.get("n0").vw.getHeight() / 2)) - (views.get("customview11").vw.getHeight() / 2));
// panel1 is a square 0.35 of the width wide, centred under operation and placed 4 * scale below
// its bottom edge. Example: width 720 gives a 252 by 252 panel.
views.get("panel1").vw.setWidth((int)((0.35d * width)));
views.get("panel1").vw.setHeight(views.get("panel1").vw.getWidth());
views.get("panel1").vw.setLeft((views.get("operation").vw.getLeft() + (views.get("operation").vw.getWidth() / 2)) - (views.get("panel1").vw.getWidth() / 2));
views.get("panel1").vw.setTop((int)(views.get("operation").vw.getTop() + views.get("operation").vw.getHeight() + (4d * scale)));
// panel2 fills the full width and the top half of the height, starting at the origin.
views.get("panel2").vw.setWidth((int)((1d * width)));
views.get("panel2").vw.setLeft((int)(0d));
views.get("panel2").vw.setTop((int)(0d));
views.get("panel2").vw.setHeight((int)((0.5d * height)));
// kbhide spans the width and is as tall as operation's width plus 5 * scale, with its bottom edge
// set on panel2's bottom edge.
views.get("kbhide").vw.setWidth((int)((1d * width)));
views.get("kbhide").vw.setHeight((int)((views.get("operation").vw.getWidth() + (5d * scale))));
views.get("kbhide").vw.setTop((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()) - (views.get("kbhide").vw.getHeight()));
views.get("kbhide").vw.setLeft((int)((0.5d * width) - (views.get("kbhide").vw.getWidth() / 2)));
// kbshow is a square as tall as kbhide and is centred inside it on both axes.
views.get("kbshow").vw.setWidth(views.get("kbhide").vw.getHeight());
views.get("kbshow").vw.setHeight(views.get("kbshow").vw.getWidth());
views.get("kbshow").vw.setTop((views.get("kbhide").vw.getTop() + (views.get("kbhide").vw.getHeight() / 2)) - (views.get("kbshow").vw.getHeight() / 2));
views.get("kbshow").vw.setLeft((int)((0.5d * width) - (views.get("kbshow").vw.getWidth() / 2)));
views.get("clv1").vw.setWidth((int)((1d * width)));
views.get("clv1").vw.setHeight((int)((0.45d * height)));
views.get("clv1").vw.setLeft((int)((0.5d * width) - (views.get("clv1").vw.getWidth() / 2)));
// The second top assignment below replaces this one and puts clv1's bottom at 0.95 of the height.
// Because 0.95 - 0.45 = 0.5, both give panel2's bottom apart from rounding. Example: height 1280
// gives 1216 - 576 = 640 either way.
views.get("clv1").vw.setTop(views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight());
views.get("clv1").vw.setTop((int)((0.95d * height) - (views.get("clv1").vw.getHeight())));
// The four operator labels form a 2 by 2 grid measured from panel1's width, not from the screen,
// with centres at 1.1 and 2.9 quarters of it. Example: panel width 252 gives quarter 63 and
// centres at 69.3 and 182.7.
views.get("lbladd").vw.setLeft((int)(((views.get("panel1").vw.getWidth() / (double)4) * 1.1d) - (views.get("lbladd").vw.getWidth() / 2)));
views.get("lbladd").vw.setTop((int)(((views.get("panel1").vw.getWidth() / (double)4) * 1.1d) - (views.get("lbladd").vw.getHeight() / 2)));
views.get("lblmulti").vw.setLeft((int)(((views.get("panel1").vw.getWidth() / (double)4) * 2.9d) - (views.get("lblmulti").vw.getWidth() / 2)));
// lblmulti shares lbladd's vertical centre, and below it lblsus shares lbladd's horizontal centre,
// so lbladd must be placed first.
views.get("lblmulti").vw.setTop((views.get("lbladd").vw.getTop() + (views.get("lbladd").vw.getHeight() / 2)) - (views.get("lblmulti").vw.getHeight() / 2));
views.get("lblsus").vw.setLeft((views.get("lbladd").vw.getLeft() + (views.get("lbladd").vw.getWidth() / 2)) - (views.get("lblsus").vw.getWidth() / 2));
views.get("lblsus").vw.setTop((int)(((views.get("panel1").vw.getWidth() / (double)4) * 2.9d) - (views.get("lblsus").vw.getHeight() / 2)));
// lbldiv takes its column from lblmulti and its row from lblsus, so it has to come last among the
// four operator labels.
views.get("lbldiv").vw.setLeft((views.get("lblmulti").vw.getLeft() + (views.get("lblmulti").vw.getWidth() / 2)) - (views.get("lbldiv").vw.getWidth() / 2));
views.get("lbldiv").vw.setTop((views.get("lblsus").vw.getTop() + (views.get("lblsus").vw.getHeight() / 2)) - (views.get("lbldiv").vw.getHeight() / 2));

// Text size of the number keys depends on the screen size
if (LayoutBuilder.getScreenSize() <= 3) { 
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(11.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(11.0F);
}
else if (LayoutBuilder.getScreenSize() <= 3.2) {
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(14.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(14.0F);
}
else if (LayoutBuilder.getScreenSize() <= 4) {
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(18.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(18.0F);
}
else {
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n0").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n1").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n2").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n3").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n4").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n5").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n6").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n7").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n8").vw).setTextSize(22.0F);
    ((LayoutBuilder.DesignerTextSizeMethod) views.get("n9").vw).setTextSize(22.0F);
}

}
}
