/*
 * Designer layout script that sets LayoutBuilder's scale rate to 0.3 and then applies that scaling
 * to every view passed in.
 */
package com.telrovex.planner.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_settings{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);


}
}
