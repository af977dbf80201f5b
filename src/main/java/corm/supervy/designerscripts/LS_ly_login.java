/*
 * Layout pass that sets the scale rate and then centres the view pb1 within drawerWidth by
 * drawerHeight; no scaleAll call is made, and pb1 is the only view it moves.
 */
package corm.supervy.designerscripts;

public class LS_ly_login {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldBounds, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int drawerWidth, int drawerHeight, float fivePercentX) throws java.lang.Exception {
    // Example: a drawerHeight of 800 and a pb1 height of 100 give a top of 400 - 50 = 350. If the
    // map has no "pb1" key, views.get returns null and the next line throws.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
    // Center pb1 vertically
    views.get("pb1").vw.setTop((int) ((50d / 100 * drawerHeight) - (views.get("pb1").vw.getHeight() / 2d)));
    // Center pb1 horizontally
    views.get("pb1").vw.setLeft((int) ((50d / 100 * drawerWidth) - (views.get("pb1").vw.getWidth() / 2d)));
}
}
