// Stands in for the B4A runtime's Panel wrapper (an AbsoluteLayout container).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    /** See LayoutLoader.load. */
    public void LoadLayout(String layout, BA ba) { LayoutLoader.load(getObject(), layout, ba); }
    public void RemoveAllViews() { getObject().removeAllViews(); }
    public void setBackground(Drawable drawable) { getObject().setBackground(drawable); }
    public void SetColorAnimated(int ms, int fromColor, int toColor) { colorAnimated(getObject(), ms, fromColor, toColor); }
}
