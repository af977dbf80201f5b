// Stands in for the B4A runtime's cross-platform view wrapper (B4XView), with XUI and B4XFont.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {

    private View view() { return (View) getObject(); }

    /** See LayoutLoader.load. */
    public void LoadLayout(String layout, BA ba) { LayoutLoader.load((ViewGroup) getObject(), layout, ba); }

    /** Moves and resizes the view (the final bounds are applied at once). */
    public void SetLayoutAnimated(int durationMs, int left, int top, int width, int height) {
        // durationMs is ignored, while B4A animates the move over that time.
        ViewWrapper.setBounds(view(), left, top, width, height);
    }

    public void SetColorAnimated(int durationMs, int fromColor, int toColor) {
        ViewWrapper.colorAnimated(view(), durationMs, fromColor, toColor);
    }

    /** Current background colour (0 when the background is not a plain colour). */
    public int getColor() { return ViewWrapper.colorOf(view()); }
    public void setChecked(boolean checked) { ((CompoundButton) getObject()).setChecked(checked); }
    public void RemoveAllViews() { ((ViewGroup) getObject()).removeAllViews(); }
    public int getWidth() { return ViewWrapper.widthOf(view()); }
    public int getHeight() { return ViewWrapper.heightOf(view()); }
    public void setVisible(boolean visible) { view().setVisibility(visible ? View.VISIBLE : View.GONE); }

    /** A typeface with a size (sp). */
    public static class B4XFont {
        private final Typeface typeface;
        private final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }

        public Typeface ToNativeFont() { return typeface; }
        public float getSize() { return size; }
    }

    public static class XUI {
        public static final int Color_Black = Color.BLACK;
        public static final int Color_White = Color.WHITE;
        public static final int Color_Red = Color.RED;
        public static final int DialogResponse_Positive = -1;

        public static int Color_ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }
        public static int Color_RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
        public static B4XFont CreateDefaultFont(float size) { return new B4XFont(Typeface.DEFAULT, size); }
        public static B4XFont CreateDefaultBoldFont(float size) { return new B4XFont(Typeface.DEFAULT_BOLD, size); }
        public static B4XFont CreateFont(Typeface typeface, float size) { return new B4XFont(typeface, size); }

        /** A new, unattached panel; its events go to ba under eventName ("" = none). */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            AbsoluteLayout panel = new AbsoluteLayout(ViewWrapper.context());
            if (eventName.length() > 0) LayoutLoader.registerEvents(panel, ba, eventName.toLowerCase());
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(panel);
            return w;
        }
    }
}
