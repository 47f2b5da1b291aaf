/*
 * Positions and sizes the views of one screen from the screen's width and height, then picks a
 * text size for ten digit buttons. That size is 11, 14, 18 or 22, chosen by comparing the physical
 * screen size against 3.0, 3.2 and 4.0, so a reading of 3.5 gives 18. After a uniform scaling
 * pass, each view is centred either on a fraction of the width or height or on another view's
 * middle. Centring reads a view's current size and the other view's current position. So sizes
 * must be set before centring, and a reference view must be placed before any view that copies it.
 */
package com.velleria.fractioncalculator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_main3 {

/**
 * Every view name used below must be a key in views, because a missing key makes get return null
 * and the following .vw access throws a NullPointerException. width and height are the screen
 * extent that all fractions are taken of, and scale is read only to shift label7.
 */
public static void  LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before any explicit placement, so every size read later is the size after scaleAll.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Centres nume4 horizontally at a quarter of the width: with width 480 and a view 100 wide, left
// is 120 + (-100)/2 = 70. The integer division truncates toward zero, so an odd view width puts
// the view half a pixel to the right.
views.get("nume4").vw.setLeft((int)((0.25)*width+(0-views.get("nume4").vw.getWidth())/2));
views.get("nume4").vw.setTop((int)((0.19329999999999997)*height+(0-views.get("nume4").vw.getHeight())/2));
views.get("deno4").vw.setTop((int)((0.3066)*height+(0-views.get("deno4").vw.getHeight())/2));
// Aligns deno4's horizontal centre with nume4's, so nume4 must be placed first.
views.get("deno4").vw.setLeft(views.get("nume4").vw.getLeft()+views.get("nume4").vw.getWidth()/2+(0-views.get("deno4").vw.getWidth())/2);
views.get("nume5").vw.setLeft((int)((0.75)*width+(0-views.get("nume5").vw.getWidth())/2));
// Only the top copies nume4: nume5's vertical centre matches nume4's, which puts both numerators
// on one row.
views.get("nume5").vw.setTop(views.get("nume4").vw.getTop()+views.get("nume4").vw.getHeight()/2+(0-views.get("nume5").vw.getHeight())/2);
views.get("deno5").vw.setTop(views.get("deno4").vw.getTop()+views.get("deno4").vw.getHeight()/2+(0-views.get("deno5").vw.getHeight())/2);
views.get("deno5").vw.setLeft(views.get("nume5").vw.getLeft()+views.get("nume5").vw.getWidth()/2+(0-views.get("deno5").vw.getWidth())/2);
// The bars take the numerators' horizontal centres, so each fraction's numerator, bar and
// denominator stack on one vertical axis.
views.get("lblbar4").vw.setLeft(views.get("nume4").vw.getLeft()+views.get("nume4").vw.getWidth()/2+(0-views.get("lblbar4").vw.getWidth())/2);
views.get("lblbar4").vw.setTop((int)((0.25)*height+(0-views.get("lblbar4").vw.getHeight())/2));
views.get("lblbar5").vw.setTop(views.get("lblbar4").vw.getTop()+views.get("lblbar4").vw.getHeight()/2+(0-views.get("lblbar5").vw.getHeight())/2);
views.get("lblbar5").vw.setLeft(views.get("nume5").vw.getLeft()+views.get("nume5").vw.getWidth()/2+(0-views.get("lblbar5").vw.getWidth())/2);
// sign sits midway between the fractions at 0.25 and 0.75 of the width, and its vertical centre is
// that of lblbar4.
views.get("sign").vw.setLeft((int)((0.5)*width+(0-views.get("sign").vw.getWidth())/2));
views.get("sign").vw.setTop(views.get("lblbar4").vw.getTop()+views.get("lblbar4").vw.getHeight()/2+(0-views.get("sign").vw.getHeight())/2);
// Heights are set before the tops below, because centring subtracts half the current height.
views.get("label1").vw.setHeight((int)((0.3272)*height));
views.get("label2").vw.setHeight((int)((0.3272)*height));
views.get("label1").vw.setLeft((int)((0.3333)*width+(0-views.get("label1").vw.getWidth())/2));
views.get("label1").vw.setTop((int)((0.7272)*height+(0-views.get("label1").vw.getHeight())/2));
views.get("label2").vw.setLeft((int)((0.6666)*width+(0-views.get("label2").vw.getWidth())/2));
views.get("label2").vw.setTop((int)((0.7272)*height+(0-views.get("label2").vw.getHeight())/2));
// Widths must come first here too, since the lefts below centre on half the width using these
// widths and so leave equal margins on each side.
views.get("label3").vw.setWidth((int)((0.8462000000000001)*width));
views.get("label4").vw.setWidth((int)((0.8462000000000001)*width));
views.get("label5").vw.setWidth((int)((0.8462000000000001)*width));
views.get("label3").vw.setLeft((int)((0.5)*width+(0-views.get("label3").vw.getWidth())/2));
views.get("label4").vw.setLeft((int)((0.5)*width+(0-views.get("label4").vw.getWidth())/2));
views.get("label5").vw.setLeft((int)((0.5)*width+(0-views.get("label5").vw.getWidth())/2));
views.get("label3").vw.setTop((int)((0.6363)*height+(0-views.get("label3").vw.getHeight())/2));
// label4 shares label1's vertical centre at 0.7272 of the height instead of taking its own
// fraction.
views.get("label4").vw.setTop(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()/2+(0-views.get("label4").vw.getHeight())/2);
views.get("label5").vw.setTop((int)((0.8181)*height+(0-views.get("label5").vw.getHeight())/2));
// Each digit button gets a height of 0.091 of the screen. The row centres set later are about
// 0.0909 apart, so the rows sit nearly edge to edge.
views.get("n0").vw.setHeight((int)((0.091)*height));
views.get("n0").vw.setWidth((int)((0.26)*width));
views.get("n1").vw.setHeight((int)((0.091)*height));
views.get("n1").vw.setWidth((int)((0.26)*width));
views.get("n2").vw.setHeight((int)((0.091)*height));
// The middle column's left is set here but replaced later, when the button is centred at half the
// width. With width 480 the button width is (int)153.6 = 153, and the later centring gives 240 +
// (-153)/2 = 164 rather than 163.
views.get("n2").vw.setLeft((int)((0.34)*width));
views.get("n2").vw.setWidth((int)((0.66)*width-(0.34)*width));
views.get("n3").vw.setHeight((int)((0.091)*height));
views.get("n3").vw.setWidth((int)((0.26)*width));
views.get("n4").vw.setHeight((int)((0.091)*height));
views.get("n4").vw.setWidth((int)((0.26)*width));
views.get("n5").vw.setHeight((int)((0.091)*height));
views.get("n5").vw.setLeft((int)((0.34)*width));
views.get("n5").vw.setWidth((int)((0.66)*width-(0.34)*width));
views.get("n6").vw.setHeight((int)((0.091)*height));
views.get("n6").vw.setWidth((int)((0.26)*width));
views.get("n7").vw.setHeight((int)((0.091)*height));
views.get("n7").vw.setWidth((int)((0.26)*width));
views.get("n8").vw.setHeight((int)((0.091)*height));
views.get("n8").vw.setLeft((int)((0.34)*width));
views.get("n8").vw.setWidth((int)((0.66)*width-(0.34)*width));
views.get("n9").vw.setHeight((int)((0.091)*height));
views.get("n9").vw.setWidth((int)((0.26)*width));
// nbs is square, its side taken from its height.
views.get("nbs").vw.setHeight((int)((0.07)*height));
views.get("nbs").vw.setWidth(views.get("nbs").vw.getHeight());
// customview11 copies nbs's size, so the two share the bottom row at equal size.
views.get("customview11").vw.setHeight(views.get("nbs").vw.getHeight());
views.get("customview11").vw.setWidth(views.get("nbs").vw.getWidth());
// The left column is laid out top to bottom as n7, n4, n1, n0. It must come before the other
// columns, whose rows copy these vertical centres.
views.get("n7").vw.setLeft((int)((0.2)*width+(0-views.get("n7").vw.getWidth())/2));
views.get("n7").vw.setTop((int)((0.5909)*height+(0-views.get("n7").vw.getHeight())/2));
views.get("n0").vw.setLeft((int)((0.2)*width+(0-views.get("n0").vw.getWidth())/2));
views.get("n0").vw.setTop((int)((0.8636)*height+(0-views.get("n0").vw.getHeight())/2));
views.get("n1").vw.setLeft((int)((0.2)*width+(0-views.get("n1").vw.getWidth())/2));
views.get("n1").vw.setTop((int)((0.7726999999999999)*height+(0-views.get("n1").vw.getHeight())/2));
views.get("n4").vw.setLeft((int)((0.2)*width+(0-views.get("n4").vw.getWidth())/2));
views.get("n4").vw.setTop((int)((0.6818000000000001)*height+(0-views.get("n4").vw.getHeight())/2));
// The middle and right columns reuse the left column's vertical centres row by row, so changing a
// left-column fraction moves the whole row.
views.get("n8").vw.setLeft((int)((0.5)*width+(0-views.get("n8").vw.getWidth())/2));
views.get("n8").vw.setTop(views.get("n7").vw.getTop()+views.get("n7").vw.getHeight()/2+(0-views.get("n8").vw.getHeight())/2);
views.get("n5").vw.setLeft((int)((0.5)*width+(0-views.get("n5").vw.getWidth())/2));
views.get("n5").vw.setTop(views.get("n4").vw.getTop()+views.get("n4").vw.getHeight()/2+(0-views.get("n5").vw.getHeight())/2);
views.get("n2").vw.setLeft((int)((0.5)*width+(0-views.get("n2").vw.getWidth())/2));
views.get("n2").vw.setTop(views.get("n1").vw.getTop()+views.get("n1").vw.getHeight()/2+(0-views.get("n2").vw.getHeight())/2);
views.get("n9").vw.setLeft((int)((0.81)*width+(0-views.get("n9").vw.getWidth())/2));
views.get("n9").vw.setTop(views.get("n7").vw.getTop()+views.get("n7").vw.getHeight()/2+(0-views.get("n9").vw.getHeight())/2);
views.get("n6").vw.setLeft((int)((0.81)*width+(0-views.get("n6").vw.getWidth())/2));
views.get("n6").vw.setTop(views.get("n4").vw.getTop()+views.get("n4").vw.getHeight()/2+(0-views.get("n6").vw.getHeight())/2);
views.get("n3").vw.setLeft((int)((0.81)*width+(0-views.get("n3").vw.getWidth())/2));
views.get("n3").vw.setTop(views.get("n1").vw.getTop()+views.get("n1").vw.getHeight()/2+(0-views.get("n3").vw.getHeight())/2);
// nbs and customview11 share n0's row, in the middle and right columns.
views.get("nbs").vw.setLeft((int)((0.5)*width+(0-views.get("nbs").vw.getWidth())/2));
views.get("nbs").vw.setTop(views.get("n0").vw.getTop()+views.get("n0").vw.getHeight()/2+(0-views.get("nbs").vw.getHeight())/2);
views.get("customview11").vw.setLeft((int)((0.81)*width+(0-views.get("customview11").vw.getWidth())/2));
views.get("customview11").vw.setTop(views.get("n0").vw.getTop()+views.get("n0").vw.getHeight()/2+(0-views.get("customview11").vw.getHeight())/2);
// panel1 spans the full width and the top half of the screen, set with absolute values rather than
// by centring.
views.get("panel1").vw.setWidth((1)*width);
views.get("panel1").vw.setLeft((0));
views.get("panel1").vw.setTop((0));
views.get("panel1").vw.setHeight((int)((0.5)*height));
// label6 follows sign's vertical centre but has its own horizontal fraction of 0.62.
views.get("label6").vw.setTop(views.get("sign").vw.getTop()+views.get("sign").vw.getHeight()/2+(0-views.get("label6").vw.getHeight())/2);
views.get("label6").vw.setLeft((int)((0.62)*width+(0-views.get("label6").vw.getWidth())/2));
// label7 is first centred on lblbar5 in both directions.
views.get("label7").vw.setLeft(views.get("lblbar5").vw.getLeft()+views.get("lblbar5").vw.getWidth()/2+(0-views.get("label7").vw.getWidth())/2);
views.get("label7").vw.setTop(views.get("lblbar5").vw.getTop()+views.get("lblbar5").vw.getHeight()/2+(0-views.get("label7").vw.getHeight())/2);
// The centred left is then moved 10*scale to the left.
views.get("label7").vw.setLeft((int)(views.get("label7").vw.getLeft()-10.0*scale));
// The width is derived from the shifted left minus another 10*scale, which keeps the left fixed
// and moves only the right edge. With width 480, scale 2 and a left of 290, the width is
// (int)(470.4 - 270) = 200.
views.get("label7").vw.setWidth((int)((0.98)*width-(views.get("label7").vw.getLeft()-10.0*scale)));

// Digit button text size depends on the physical screen size
if (LayoutBuilder.getScreenSize()<=3.0){
((DesignerTextSizeMethod)views.get("n0").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n1").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n2").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n3").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n4").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n5").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n6").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n7").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n8").vw).setTextSize(11);
((DesignerTextSizeMethod)views.get("n9").vw).setTextSize(11);
}else if (LayoutBuilder.getScreenSize()<=3.2){
((DesignerTextSizeMethod)views.get("n0").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n1").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n2").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n3").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n4").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n5").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n6").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n7").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n8").vw).setTextSize(14);
((DesignerTextSizeMethod)views.get("n9").vw).setTextSize(14);
}
else if (LayoutBuilder.getScreenSize()<=4.0){
((DesignerTextSizeMethod)views.get("n0").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n1").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n2").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n3").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n4").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n5").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n6").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n7").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n8").vw).setTextSize(18);
((DesignerTextSizeMethod)views.get("n9").vw).setTextSize(18);
}
else {
((DesignerTextSizeMethod)views.get("n0").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n1").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n2").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n3").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n4").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n5").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n6").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n7").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n8").vw).setTextSize(22);
((DesignerTextSizeMethod)views.get("n9").vw).setTextSize(22);
}

}
}
