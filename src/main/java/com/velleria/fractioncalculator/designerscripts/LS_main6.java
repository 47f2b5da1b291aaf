package com.velleria.fractioncalculator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Layout script that sets the bounds of this layout's views from the screen width and height, then
 * picks the text size of the keys n0 to n9.
 */
public class LS_main6 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// setScaleRate must run before scaleAll, and scaleAll must run before every statement below. Those
// statements read getWidth, getHeight, getLeft and getTop, so they see the scaled sizes and any
// values already set in this method. Moving a statement above one it reads from changes the
// result. deno5 and lblbar5 centre on nume5 only after nume5.Left is set. label4 needs label1's
// new Top and Height. nbs.Width copies nbs.Height, and customview11 copies the size of nbs. The
// keys n8, n9, n5, n6, n2, n3, nbs and customview11 take their Top from n7, n4, n1 and n0. label7
// is centred, then moved 10dip left, then its Width becomes sign.Left minus label7.Left because
// the two 10dip terms cancel: with sign.Left 180 and label7.Left 80 the width is 100.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//nume5.Left = 75%x - nume5.Width/2
views.get("nume5").vw.setLeft((int)(75d /100*width -views.get("nume5").vw.getWidth()/2));
//nume5.Top = 19.33%y - nume5.Height/2
views.get("nume5").vw.setTop((int)(19.33d /100*height -views.get("nume5").vw.getHeight()/2));
//deno5.Top = 30.66%y - deno5.Height/2
views.get("deno5").vw.setTop((int)(30.66d /100*height -views.get("deno5").vw.getHeight()/2));
//deno5.Left = nume5.Left + nume5.Width/2 - deno5.Width/2
views.get("deno5").vw.setLeft(views.get("nume5").vw.getLeft()+views.get("nume5").vw.getWidth()/2-views.get("deno5").vw.getWidth()/2);
//lblbar5.Top = 25%y - lblbar5.Height/2
views.get("lblbar5").vw.setTop((int)(25d /100*height -views.get("lblbar5").vw.getHeight()/2));
//lblbar5.Left = nume5.Left + nume5.Width/2 - lblbar5.Width/2
views.get("lblbar5").vw.setLeft(views.get("nume5").vw.getLeft()+views.get("nume5").vw.getWidth()/2-views.get("lblbar5").vw.getWidth()/2);
//sign.Left = 50%x - sign.Width/2
views.get("sign").vw.setLeft((int)(50d /100*width -views.get("sign").vw.getWidth()/2));
//sign.Top = lblbar5.Top + lblbar5.Height/2 - sign.Height/2
views.get("sign").vw.setTop(views.get("lblbar5").vw.getTop()+views.get("lblbar5").vw.getHeight()/2-views.get("sign").vw.getHeight()/2);
//label1.Height = 32.72%y
views.get("label1").vw.setHeight((int)(32.72d /100*height));
//label2.Height = 32.72%y
views.get("label2").vw.setHeight((int)(32.72d /100*height));
//label1.Left = 33.33%x - label1.Width/2
views.get("label1").vw.setLeft((int)(33.33d /100*width -views.get("label1").vw.getWidth()/2));
//label1.Top = 72.72%y - label1.Height/2
views.get("label1").vw.setTop((int)(72.72d /100*height -views.get("label1").vw.getHeight()/2));
//label2.Left = 66.66%x - label2.Width/2
views.get("label2").vw.setLeft((int)(66.66d /100*width -views.get("label2").vw.getWidth()/2));
//label2.Top = 72.72%y - label2.Height/2
views.get("label2").vw.setTop((int)(72.72d /100*height -views.get("label2").vw.getHeight()/2));
//label3.Width = 84.62%x
views.get("label3").vw.setWidth((int)(84.62d /100*width));
//label4.Width = 84.62%x
views.get("label4").vw.setWidth((int)(84.62d /100*width));
//label5.Width = 84.62%x
views.get("label5").vw.setWidth((int)(84.62d /100*width));
//label3.Left = 50%x - label3.Width/2
views.get("label3").vw.setLeft((int)(50d /100*width -views.get("label3").vw.getWidth()/2));
//label4.Left = 50%x - label4.Width/2
views.get("label4").vw.setLeft((int)(50d /100*width -views.get("label4").vw.getWidth()/2));
//label5.Left = 50%x - label5.Width/2
views.get("label5").vw.setLeft((int)(50d /100*width -views.get("label5").vw.getWidth()/2));
//label3.Top = 63.63%y - label3.Height/2
views.get("label3").vw.setTop((int)(63.63d /100*height -views.get("label3").vw.getHeight()/2));
//label4.Top = label1.Top + label1.Height/2 - label4.Height/2
views.get("label4").vw.setTop(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()/2-views.get("label4").vw.getHeight()/2);
//label5.Top = 81.81%y - label5.Height/2
views.get("label5").vw.setTop((int)(81.81d /100*height -views.get("label5").vw.getHeight()/2));
//n0.Height = 9.1%y
views.get("n0").vw.setHeight((int)(9.1d /100*height));
//n0.Width = 26%x
views.get("n0").vw.setWidth((int)(26d /100*width));
//n1.Height = 9.1%y
views.get("n1").vw.setHeight((int)(9.1d /100*height));
//n1.Width = 26%x
views.get("n1").vw.setWidth((int)(26d /100*width));
//n2.Height = 9.1%y
views.get("n2").vw.setHeight((int)(9.1d /100*height));
//n2.Left = 34%x
views.get("n2").vw.setLeft((int)(34d /100*width));
//n2.Width = 66%x - 34%x
views.get("n2").vw.setWidth((int)(66d /100*width -34d /100*width));
//n3.Height = 9.1%y
views.get("n3").vw.setHeight((int)(9.1d /100*height));
//n3.Width = 26%x
views.get("n3").vw.setWidth((int)(26d /100*width));
//n4.Height = 9.1%y
views.get("n4").vw.setHeight((int)(9.1d /100*height));
//n4.Width = 26%x
views.get("n4").vw.setWidth((int)(26d /100*width));
//n5.Height = 9.1%y
views.get("n5").vw.setHeight((int)(9.1d /100*height));
//n5.Left = 34%x
views.get("n5").vw.setLeft((int)(34d /100*width));
//n5.Width = 66%x - 34%x
views.get("n5").vw.setWidth((int)(66d /100*width -34d /100*width));
//n6.Height = 9.1%y
views.get("n6").vw.setHeight((int)(9.1d /100*height));
//n6.Width = 26%x
views.get("n6").vw.setWidth((int)(26d /100*width));
//n7.Height = 9.1%y
views.get("n7").vw.setHeight((int)(9.1d /100*height));
//n7.Width = 26%x
views.get("n7").vw.setWidth((int)(26d /100*width));
//n8.Height = 9.1%y
views.get("n8").vw.setHeight((int)(9.1d /100*height));
//n8.Left = 34%x
views.get("n8").vw.setLeft((int)(34d /100*width));
//n8.Width = 66%x - 34%x
views.get("n8").vw.setWidth((int)(66d /100*width -34d /100*width));
//n9.Height = 9.1%y
views.get("n9").vw.setHeight((int)(9.1d /100*height));
//n9.Width = 26%x
views.get("n9").vw.setWidth((int)(26d /100*width));
//nbs.Height = 7%y
views.get("nbs").vw.setHeight((int)(7d /100*height));
//nbs.Width = nbs.Height
views.get("nbs").vw.setWidth(views.get("nbs").vw.getHeight());
//customview11.Height = nbs.Height
views.get("customview11").vw.setHeight(views.get("nbs").vw.getHeight());
//customview11.Width = nbs.Width
views.get("customview11").vw.setWidth(views.get("nbs").vw.getWidth());
//n7.Left = 20%x - n7.Width/2
views.get("n7").vw.setLeft((int)(20d /100*width -views.get("n7").vw.getWidth()/2));
//n7.Top = 59.09%y - n7.Height/2
views.get("n7").vw.setTop((int)(59.09d /100*height -views.get("n7").vw.getHeight()/2));
//n0.Left = 20%x - n0.Width/2
views.get("n0").vw.setLeft((int)(20d /100*width -views.get("n0").vw.getWidth()/2));
//n0.Top = 86.36%y - n0.Height/2
views.get("n0").vw.setTop((int)(86.36d /100*height -views.get("n0").vw.getHeight()/2));
//n1.Left = 20%x - n1.Width/2
views.get("n1").vw.setLeft((int)(20d /100*width -views.get("n1").vw.getWidth()/2));
//n1.Top = 77.27%y - n1.Height/2
views.get("n1").vw.setTop((int)(77.27d /100*height -views.get("n1").vw.getHeight()/2));
//n4.Left = 20%x - n4.Width/2
views.get("n4").vw.setLeft((int)(20d /100*width -views.get("n4").vw.getWidth()/2));
//n4.Top = 68.18%y - n4.Height/2
views.get("n4").vw.setTop((int)(68.18d /100*height -views.get("n4").vw.getHeight()/2));
//n8.Left = 50%x - n8.Width/2
views.get("n8").vw.setLeft((int)(50d /100*width -views.get("n8").vw.getWidth()/2));
//n8.Top = n7.Top + n7.Height/2 - n8.Height/2
views.get("n8").vw.setTop(views.get("n7").vw.getTop()+views.get("n7").vw.getHeight()/2-views.get("n8").vw.getHeight()/2);
//n5.Left = 50%x - n5.Width/2
views.get("n5").vw.setLeft((int)(50d /100*width -views.get("n5").vw.getWidth()/2));
//n5.Top = n4.Top + n4.Height/2 - n5.Height/2
views.get("n5").vw.setTop(views.get("n4").vw.getTop()+views.get("n4").vw.getHeight()/2-views.get("n5").vw.getHeight()/2);
//n2.Left = 50%x - n2.Width/2
views.get("n2").vw.setLeft((int)(50d /100*width -views.get("n2").vw.getWidth()/2));
//n2.Top = n1.Top + n1.Height/2 - n2.Height/2
views.get("n2").vw.setTop(views.get("n1").vw.getTop()+views.get("n1").vw.getHeight()/2-views.get("n2").vw.getHeight()/2);
//n9.Left = 81%x - n9.Width/2
views.get("n9").vw.setLeft((int)(81d /100*width -views.get("n9").vw.getWidth()/2));
//n9.Top = n7.Top + n7.Height/2 - n9.Height/2
views.get("n9").vw.setTop(views.get("n7").vw.getTop()+views.get("n7").vw.getHeight()/2-views.get("n9").vw.getHeight()/2);
//n6.Left = 81%x - n6.Width/2
views.get("n6").vw.setLeft((int)(81d /100*width -views.get("n6").vw.getWidth()/2));
//n6.Top = n4.Top + n4.Height/2 - n6.Height/2
views.get("n6").vw.setTop(views.get("n4").vw.getTop()+views.get("n4").vw.getHeight()/2-views.get("n6").vw.getHeight()/2);
//n3.Left = 81%x - n3.Width/2
views.get("n3").vw.setLeft((int)(81d /100*width -views.get("n3").vw.getWidth()/2));
//n3.Top = n1.Top + n1.Height/2 - n3.Height/2
views.get("n3").vw.setTop(views.get("n1").vw.getTop()+views.get("n1").vw.getHeight()/2-views.get("n3").vw.getHeight()/2);
//nbs.Left = 50%x - nbs.Width/2
views.get("nbs").vw.setLeft((int)(50d /100*width -views.get("nbs").vw.getWidth()/2));
//nbs.Top = n0.Top + n0.Height/2 - nbs.Height/2
views.get("nbs").vw.setTop(views.get("n0").vw.getTop()+views.get("n0").vw.getHeight()/2-views.get("nbs").vw.getHeight()/2);
//customview11.Left = 81%x - customview11.Width/2
views.get("customview11").vw.setLeft((int)(81d /100*width -views.get("customview11").vw.getWidth()/2));
//customview11.Top = n0.Top + n0.Height/2 - customview11.Height/2
views.get("customview11").vw.setTop(views.get("n0").vw.getTop()+views.get("n0").vw.getHeight()/2-views.get("customview11").vw.getHeight()/2);
//panel1.Width = 100%x
views.get("panel1").vw.setWidth((int)(100d /100*width));
//panel1.Left = 0
views.get("panel1").vw.setLeft(0);
//panel1.Top = 0
views.get("panel1").vw.setTop(0);
//panel1.Height = 50%y
views.get("panel1").vw.setHeight((int)(50d /100*height));
//label6.Top = sign.Top + sign.Height/2 - label6.Height/2
views.get("label6").vw.setTop(views.get("sign").vw.getTop()+views.get("sign").vw.getHeight()/2-views.get("label6").vw.getHeight()/2);
//label6.Left = 62%x - label6.Width/2
views.get("label6").vw.setLeft((int)(62d /100*width -views.get("label6").vw.getWidth()/2));
//label7.Left = 25%x - label7.Width/2
views.get("label7").vw.setLeft((int)(25d /100*width -views.get("label7").vw.getWidth()/2));
//label7.Top = lblbar5.Top + lblbar5.Height/2 - label7.Height/2
views.get("label7").vw.setTop(views.get("lblbar5").vw.getTop()+views.get("lblbar5").vw.getHeight()/2-views.get("label7").vw.getHeight()/2);
//label7.Left = label7.Left - 10dip
views.get("label7").vw.setLeft((int)(views.get("label7").vw.getLeft()-10d *scale));
//label7.Width = sign.Left - 10dip - (label7.Left - 10dip)
views.get("label7").vw.setWidth((int)(views.get("sign").vw.getLeft()-10d *scale-(views.get("label7").vw.getLeft()-10d *scale)));
//If screen size <= 3 Then
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<=3) { 
//n0.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize((float)(11d));
//n1.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize((float)(11d));
//n2.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize((float)(11d));
//n3.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize((float)(11d));
//n4.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize((float)(11d));
//n5.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize((float)(11d));
//n6.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize((float)(11d));
//n7.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize((float)(11d));
//n8.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize((float)(11d));
//n9.TextSize = 11
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize((float)(11d));
}else 
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<=3.2) { 
//Else If screen size <= 3.2 Then
//n0.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize((float)(14d));
//n1.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize((float)(14d));
//n2.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize((float)(14d));
//n3.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize((float)(14d));
//n4.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize((float)(14d));
//n5.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize((float)(14d));
//n6.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize((float)(14d));
//n7.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize((float)(14d));
//n8.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize((float)(14d));
//n9.TextSize = 14
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize((float)(14d));
}else 
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<=4) { 
//Else If screen size <= 4 Then
//n0.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize((float)(18d));
//n1.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize((float)(18d));
//n2.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize((float)(18d));
//n3.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize((float)(18d));
//n4.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize((float)(18d));
//n5.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize((float)(18d));
//n6.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize((float)(18d));
//n7.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize((float)(18d));
//n8.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize((float)(18d));
//n9.TextSize = 18
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize((float)(18d));
}else {
//Else
//n0.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n0").vw).setTextSize((float)(22d));
//n1.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n1").vw).setTextSize((float)(22d));
//n2.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n2").vw).setTextSize((float)(22d));
//n3.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n3").vw).setTextSize((float)(22d));
//n4.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n4").vw).setTextSize((float)(22d));
//n5.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n5").vw).setTextSize((float)(22d));
//n6.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n6").vw).setTextSize((float)(22d));
//n7.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n7").vw).setTextSize((float)(22d));
//n8.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n8").vw).setTextSize((float)(22d));
//n9.TextSize = 22
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("n9").vw).setTextSize((float)(22d));
}
;
//End Sub
return;
}
}
