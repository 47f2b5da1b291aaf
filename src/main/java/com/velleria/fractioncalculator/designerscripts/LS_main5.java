/*
 * Sizes and places every named view of one screen layout from the screen's width and height in a
 * single static method. It first lets the layout library scale all views, then overrides chosen
 * views with sizes and positions that are fractions of width or height. The top half holds three
 * groups of entero, nume and deno fields, each with a bar, and the operation and equal views; the
 * lower part holds a 3-column grid of n0 to n9 plus nbs and customview11. Many statements read a
 * size or position set a few lines earlier, so the order of statements is part of the layout.
 */
package com.velleria.fractioncalculator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main5 {

 /**
  * Every key read here must be in the map: LinkedHashMap.get returns null for a missing key, and
  * the following .vw then throws NullPointerException. width and height are read as the screen
  * size, and scale multiplies the fixed gaps of 4 and 5 units. Most placements centre a view on a
  * point with the pattern fraction*width minus half its own width; getWidth()/2 is integer
  * division, so odd widths lose half a pixel.
  */
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that the scaling uses it. Views given no explicit size below,
// such as operation, equal and menos, keep the size scaleAll leaves them.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Makes entero1 a square 12.96% of the width; for width 1000 that is (int)129.6 = 129 pixels a
// side. The nume, deno and other entero fields copy this size below, so it must be set first.
views.get("entero1").vw.setWidth((int)(0.12960000000000002*width));
views.get("entero1").vw.setHeight(views.get("entero1").vw.getWidth());
views.get("entero2").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("entero2").vw.setHeight(views.get("entero1").vw.getHeight());
views.get("entero3").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("entero3").vw.setHeight(views.get("entero1").vw.getHeight());
// Each bar is slightly wider than a field (for width 1000, 135 against 129), so it overhangs the
// nume above it and the deno below it.
views.get("lblbar1").vw.setWidth((int)(0.1358*width));
views.get("lblbar2").vw.setWidth(views.get("lblbar1").vw.getWidth());
views.get("lblbar3").vw.setWidth(views.get("lblbar1").vw.getWidth());
views.get("nume1").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("nume1").vw.setHeight(views.get("entero1").vw.getHeight());
views.get("nume2").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("nume2").vw.setHeight(views.get("entero1").vw.getHeight());
views.get("nume3").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("nume3").vw.setHeight(views.get("entero1").vw.getHeight());
views.get("deno1").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("deno1").vw.setHeight(views.get("entero1").vw.getHeight());
views.get("deno2").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("deno2").vw.setHeight(views.get("entero1").vw.getHeight());
views.get("deno3").vw.setWidth(views.get("entero1").vw.getWidth());
views.get("deno3").vw.setHeight(views.get("entero1").vw.getHeight());
// operation and equal share a row centred at 25% of the height, at 31.55% and 67.15% of the width.
views.get("operation").vw.setLeft((int)(0.3155*width-views.get("operation").vw.getWidth()/2));
views.get("operation").vw.setTop((int)(0.25*height-views.get("operation").vw.getHeight()/2));
views.get("equal").vw.setLeft((int)(0.6715000000000001*width-views.get("equal").vw.getWidth()/2));
views.get("equal").vw.setTop((int)(0.25*height-views.get("equal").vw.getHeight()/2));
// Centres menos vertically on equal, so equal must already have its top.
views.get("menos").vw.setTop(views.get("equal").vw.getTop()+views.get("equal").vw.getHeight()/2-views.get("menos").vw.getHeight()/2);
views.get("menos").vw.setLeft((int)(0.76*width-views.get("menos").vw.getWidth()/2));
views.get("lblbar1").vw.setLeft(views.get("nume1").vw.getLeft()+views.get("nume1").vw.getWidth()/2-views.get("lblbar1").vw.getWidth()/2);
// The bar row is centred at 25% of the height, the same line as operation and equal. The entero
// fields are later centred on this bar, and the nume and deno fields sit the same distance above
// and below it.
views.get("lblbar1").vw.setTop((int)(0.25*height-views.get("lblbar1").vw.getHeight()/2));
views.get("lblbar2").vw.setLeft(views.get("nume2").vw.getLeft()+views.get("nume2").vw.getWidth()/2-views.get("lblbar2").vw.getWidth()/2);
views.get("lblbar2").vw.setTop(views.get("lblbar1").vw.getTop()+views.get("lblbar1").vw.getHeight()/2-views.get("lblbar2").vw.getHeight()/2);
views.get("lblbar3").vw.setLeft(views.get("nume3").vw.getLeft()+views.get("nume3").vw.getWidth()/2-views.get("lblbar3").vw.getWidth()/2);
views.get("lblbar3").vw.setTop(views.get("lblbar1").vw.getTop()+views.get("lblbar1").vw.getHeight()/2-views.get("lblbar3").vw.getHeight()/2);
// label1 and label2 get about a third of the height and are centred at one third and two thirds of
// the width, 72.72% down.
views.get("label1").vw.setHeight((int)(0.3272*height));
views.get("label2").vw.setHeight((int)(0.3272*height));
views.get("label1").vw.setLeft((int)(0.3333*width-views.get("label1").vw.getWidth()/2));
views.get("label1").vw.setTop((int)(0.7272*height-views.get("label1").vw.getHeight()/2));
views.get("label2").vw.setLeft((int)(0.6666*width-views.get("label2").vw.getWidth()/2));
views.get("label2").vw.setTop((int)(0.7272*height-views.get("label2").vw.getHeight()/2));
// label3 to label5 span 84.62% of the width and are centred horizontally, which leaves about 7.7%
// margin on each side.
views.get("label3").vw.setWidth((int)(0.8462000000000001*width));
views.get("label4").vw.setWidth((int)(0.8462000000000001*width));
views.get("label5").vw.setWidth((int)(0.8462000000000001*width));
views.get("label3").vw.setLeft((int)(0.5*width-views.get("label3").vw.getWidth()/2));
views.get("label4").vw.setLeft((int)(0.5*width-views.get("label4").vw.getWidth()/2));
views.get("label5").vw.setLeft((int)(0.5*width-views.get("label5").vw.getWidth()/2));
views.get("label3").vw.setTop((int)(0.6363*height-views.get("label3").vw.getHeight()/2));
// label4 takes label1's vertical centre, so label1 must be placed before it.
views.get("label4").vw.setTop(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()/2-views.get("label4").vw.getHeight()/2);
views.get("label5").vw.setTop((int)(0.8181*height-views.get("label5").vw.getHeight()/2));
// Keypad cells are 9.1% of the height tall. The middle column (n2, n5, n8) is 32% of the width
// wide, and the side columns are 26%.
views.get("n0").vw.setHeight((int)((0.091*height)));
views.get("n0").vw.setWidth((int)(0.26*width));
views.get("n1").vw.setHeight((int)((0.091*height)));
views.get("n1").vw.setWidth((int)(0.26*width));
views.get("n2").vw.setHeight((int)((0.091*height)));
views.get("n2").vw.setLeft((int)(0.34*width));
views.get("n2").vw.setWidth((int)(0.66*width-0.34*width));
views.get("n3").vw.setHeight((int)((0.091*height)));
views.get("n3").vw.setWidth((int)(0.26*width));
views.get("n4").vw.setHeight((int)((0.091*height)));
views.get("n4").vw.setWidth((int)(0.26*width));
views.get("n5").vw.setHeight((int)((0.091*height)));
views.get("n5").vw.setLeft((int)(0.34*width));
views.get("n5").vw.setWidth((int)(0.66*width-0.34*width));
views.get("n6").vw.setHeight((int)((0.091*height)));
views.get("n6").vw.setWidth((int)(0.26*width));
views.get("n7").vw.setHeight((int)((0.091*height)));
views.get("n7").vw.setWidth((int)(0.26*width));
views.get("n8").vw.setHeight((int)((0.091*height)));
views.get("n8").vw.setLeft((int)(0.34*width));
views.get("n8").vw.setWidth((int)(0.66*width-0.34*width));
views.get("n9").vw.setHeight((int)((0.091*height)));
views.get("n9").vw.setWidth((int)(0.26*width));
// nbs is a square whose side is 7% of the height, and customview11 copies it. Both are smaller
// than the 9.1% keypad cells and sit in n0's row.
views.get("nbs").vw.setHeight((int)((0.07*height)));
views.get("nbs").vw.setWidth(views.get("nbs").vw.getHeight());
views.get("customview11").vw.setHeight(views.get("nbs").vw.getHeight());
views.get("customview11").vw.setWidth(views.get("nbs").vw.getWidth());
views.get("n7").vw.setLeft((int)(0.2*width-views.get("n7").vw.getWidth()/2));
// The keypad rows are centred at 59.09%, 68.18%, 77.27% and 86.36% of the height, about 9.09%
// apart. For height 1000 with 91-pixel cells, n7's top is (int)(590.9-45) = 545 and n4's is
// (int)(681.8-45) = 636, so the rows touch without a gap.
views.get("n7").vw.setTop((int)(0.5909*height-views.get("n7").vw.getHeight()/2));
views.get("n0").vw.setLeft((int)(0.2*width-views.get("n0").vw.getWidth()/2));
views.get("n0").vw.setTop((int)(0.8636*height-views.get("n0").vw.getHeight()/2));
views.get("n1").vw.setLeft((int)(0.2*width-views.get("n1").vw.getWidth()/2));
views.get("n1").vw.setTop((int)(0.7726999999999999*height-views.get("n1").vw.getHeight()/2));
views.get("n4").vw.setLeft((int)(0.2*width-views.get("n4").vw.getWidth()/2));
views.get("n4").vw.setTop((int)(0.6818000000000001*height-views.get("n4").vw.getHeight()/2));
// The middle and right columns are centred at 50% and 81% of the width. They take their vertical
// centre from the left-column key of the same row, so n7, n4, n1 and n0 must be placed first.
views.get("n8").vw.setLeft((int)(0.5*width-views.get("n8").vw.getWidth()/2));
views.get("n8").vw.setTop(views.get("n7").vw.getTop()+views.get("n7").vw.getHeight()/2-views.get("n8").vw.getHeight()/2);
views.get("n5").vw.setLeft((int)(0.5*width-views.get("n5").vw.getWidth()/2));
views.get("n5").vw.setTop(views.get("n4").vw.getTop()+views.get("n4").vw.getHeight()/2-views.get("n5").vw.getHeight()/2);
views.get("n2").vw.setLeft((int)(0.5*width-views.get("n2").vw.getWidth()/2));
views.get("n2").vw.setTop(views.get("n1").vw.getTop()+views.get("n1").vw.getHeight()/2-views.get("n2").vw.getHeight()/2);
views.get("n9").vw.setLeft((int)(0.81*width-views.get("n9").vw.getWidth()/2));
views.get("n9").vw.setTop(views.get("n7").vw.getTop()+views.get("n7").vw.getHeight()/2-views.get("n9").vw.getHeight()/2);
views.get("n6").vw.setLeft((int)(0.81*width-views.get("n6").vw.getWidth()/2));
views.get("n6").vw.setTop(views.get("n4").vw.getTop()+views.get("n4").vw.getHeight()/2-views.get("n6").vw.getHeight()/2);
views.get("n3").vw.setLeft((int)(0.81*width-views.get("n3").vw.getWidth()/2));
views.get("n3").vw.setTop(views.get("n1").vw.getTop()+views.get("n1").vw.getHeight()/2-views.get("n3").vw.getHeight()/2);
// nbs and customview11 fill the middle and right slots of n0's row, centred vertically on n0.
views.get("nbs").vw.setLeft((int)(0.5*width-views.get("nbs").vw.getWidth()/2));
views.get("nbs").vw.setTop(views.get("n0").vw.getTop()+views.get("n0").vw.getHeight()/2-views.get("nbs").vw.getHeight()/2);
views.get("customview11").vw.setLeft((int)(0.81*width-views.get("customview11").vw.getWidth()/2));
views.get("customview11").vw.setTop(views.get("n0").vw.getTop()+views.get("n0").vw.getHeight()/2-views.get("customview11").vw.getHeight()/2);
// panel1 is a square 35% of the width wide. It is centred horizontally under operation, with its
// top 4*scale below operation's bottom edge.
views.get("panel1").vw.setWidth((int)(0.35*width));
views.get("panel1").vw.setHeight(views.get("panel1").vw.getWidth());
views.get("panel1").vw.setLeft(views.get("operation").vw.getLeft()+views.get("operation").vw.getWidth()/2-views.get("panel1").vw.getWidth()/2);
views.get("panel1").vw.setTop((int)((views.get("operation").vw.getTop()+views.get("operation").vw.getHeight())+(4d*scale)));
// panel2 covers the top half of the screen, starting at 0,0.
views.get("panel2").vw.setWidth((int)(1d*width));
views.get("panel2").vw.setLeft(0);
views.get("panel2").vw.setTop(0);
views.get("panel2").vw.setHeight((int)(0.5*height));
views.get("kbhide").vw.setWidth((int)(1d*width));
// kbhide spans the full width and is as tall as operation is wide, plus 5*scale. Its bottom is
// aligned with panel2's bottom, which for height 1000 is y 500.
views.get("kbhide").vw.setHeight((int)((views.get("operation").vw.getWidth())+(5d*scale)));
views.get("kbhide").vw.setTop(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-views.get("kbhide").vw.getHeight());
views.get("kbhide").vw.setLeft((int)(0.5*width-views.get("kbhide").vw.getWidth()/2));
// kbshow is a square whose side is kbhide's height, centred inside kbhide both ways.
views.get("kbshow").vw.setWidth(views.get("kbhide").vw.getHeight());
views.get("kbshow").vw.setHeight(views.get("kbshow").vw.getWidth());
views.get("kbshow").vw.setTop(views.get("kbhide").vw.getTop()+views.get("kbhide").vw.getHeight()/2-views.get("kbshow").vw.getHeight()/2);
views.get("kbshow").vw.setLeft((int)(0.5*width-views.get("kbshow").vw.getWidth()/2));
views.get("clv1").vw.setWidth((int)(1d*width));
views.get("clv1").vw.setHeight((int)(0.45*height));
views.get("clv1").vw.setLeft((int)(0.5*width-views.get("clv1").vw.getWidth()/2));
// The top set here is replaced by the next line, which puts clv1's bottom at 95% of the height.
// For height 1000 both give 500 (950 minus 450), but rounding can make them differ by a pixel, and
// the second one wins.
views.get("clv1").vw.setTop(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight());
views.get("clv1").vw.setTop((int)(0.95*height-views.get("clv1").vw.getHeight()));
// The four operator labels are placed from panel1's width only, not from its left or top, in a
// 2-by-2 grid. Their centres are at 1.1 and 2.9 quarters of that width; for a panel 350 wide that
// is 96.25 and 253.75.
views.get("lbladd").vw.setLeft((int)((views.get("panel1").vw.getWidth()/4d)*1.1-views.get("lbladd").vw.getWidth()/2));
views.get("lbladd").vw.setTop((int)((views.get("panel1").vw.getWidth()/4d)*1.1-views.get("lbladd").vw.getHeight()/2));
views.get("lblmulti").vw.setLeft((int)((views.get("panel1").vw.getWidth()/4d)*2.9-views.get("lblmulti").vw.getWidth()/2));
views.get("lblmulti").vw.setTop(views.get("lbladd").vw.getTop()+views.get("lbladd").vw.getHeight()/2-views.get("lblmulti").vw.getHeight()/2);
// lblsus shares lbladd's column and lbldiv shares lblmulti's column, so the top-row labels must be
// placed first.
views.get("lblsus").vw.setLeft(views.get("lbladd").vw.getLeft()+views.get("lbladd").vw.getWidth()/2-views.get("lblsus").vw.getWidth()/2);
views.get("lblsus").vw.setTop((int)((views.get("panel1").vw.getWidth()/4d)*2.9-views.get("lblsus").vw.getHeight()/2));
views.get("lbldiv").vw.setLeft(views.get("lblmulti").vw.getLeft()+views.get("lblmulti").vw.getWidth()/2-views.get("lbldiv").vw.getWidth()/2);
views.get("lbldiv").vw.setTop(views.get("lblsus").vw.getTop()+views.get("lblsus").vw.getHeight()/2-views.get("lbldiv").vw.getHeight()/2);
views.get("entero1").vw.setTop(views.get("lblbar1").vw.getTop()+views.get("lblbar1").vw.getHeight()/2-views.get("entero1").vw.getHeight()/2);
views.get("entero2").vw.setTop(views.get("entero1").vw.getTop()+views.get("entero1").vw.getHeight()/2-views.get("entero2").vw.getHeight()/2);
views.get("entero3").vw.setTop(views.get("entero1").vw.getTop()+views.get("entero1").vw.getHeight()/2-views.get("entero3").vw.getHeight()/2);
// The three groups start at horizontal centres of 7%, 43.2% and 78% of the width.
views.get("entero1").vw.setLeft((int)(0.07*width-views.get("entero1").vw.getWidth()/2));
views.get("entero2").vw.setLeft((int)(0.43200000000000005*width-views.get("entero2").vw.getWidth()/2));
views.get("entero3").vw.setLeft((int)(0.78*width-views.get("entero3").vw.getWidth()/2));
// Each nume is put directly to the right of its entero, and its deno is centred under it. The nume
// fields are centred at 19.33% of the height and the deno fields at 30.66%, about 5.67% above and
// below the bar line at 25%.
views.get("nume2").vw.setLeft(views.get("entero2").vw.getLeft()+views.get("entero2").vw.getWidth());
views.get("deno2").vw.setLeft(views.get("nume2").vw.getLeft()+views.get("nume2").vw.getWidth()/2-views.get("deno2").vw.getWidth()/2);
views.get("nume2").vw.setTop((int)(0.19329999999999997*height-views.get("nume2").vw.getHeight()/2));
views.get("deno2").vw.setTop((int)(0.3066*height-views.get("deno2").vw.getHeight()/2));
views.get("nume1").vw.setLeft(views.get("entero1").vw.getLeft()+views.get("entero1").vw.getWidth());
views.get("deno1").vw.setLeft(views.get("nume1").vw.getLeft()+views.get("nume1").vw.getWidth()/2-views.get("deno1").vw.getWidth()/2);
views.get("nume1").vw.setTop((int)(0.19329999999999997*height-views.get("nume1").vw.getHeight()/2));
views.get("deno1").vw.setTop((int)(0.3066*height-views.get("deno1").vw.getHeight()/2));
views.get("nume3").vw.setLeft(views.get("entero3").vw.getLeft()+views.get("entero3").vw.getWidth());
views.get("deno3").vw.setLeft(views.get("nume3").vw.getLeft()+views.get("nume3").vw.getWidth()/2-views.get("deno3").vw.getWidth()/2);
views.get("nume3").vw.setTop((int)(0.19329999999999997*height-views.get("nume3").vw.getHeight()/2));
views.get("deno3").vw.setTop((int)(0.3066*height-views.get("deno3").vw.getHeight()/2));
views.get("lblbar1").vw.setLeft(views.get("nume1").vw.getLeft()+views.get("nume1").vw.getWidth()/2-views.get("lblbar1").vw.getWidth()/2);
views.get("lblbar2").vw.setLeft(views.get("nume2").vw.getLeft()+views.get("nume2").vw.getWidth()/2-views.get("lblbar2").vw.getWidth()/2);
views.get("lblbar3").vw.setLeft(views.get("nume3").vw.getLeft()+views.get("nume3").vw.getWidth()/2-views.get("lblbar3").vw.getWidth()/2);
// Only n0 to n9 get a text size here, chosen by the first threshold the screen size meets: 11 up
// to 3, 14 up to 3.2, 18 up to 4, and 22 above that. A screen size of 3.5, for example, gives 18.
if (LayoutBuilder.getScreenSize() <= 3){
    ((LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize(11f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize(11f);
}
else if (LayoutBuilder.getScreenSize() <= 3.2){
    ((LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize(14f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize(14f);
}
else if (LayoutBuilder.getScreenSize() <= 4){
    ((LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize(18f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize(18f);
}
else {
    ((LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize(22f);
((LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize(22f);
}

}
}
