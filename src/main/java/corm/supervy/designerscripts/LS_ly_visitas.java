/*
 * Layout pass that applies a single fixed scale rate to all views in the views map.
 */
package corm.supervy.designerscripts;

public class LS_ly_visitas {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldBounds, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int drawerWidth, int drawerHeight, float fivePercentX) throws java.lang.Exception {
    // Set ahead of scaleAll so that the views are scaled at 0.3.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
