// Stands in for the B4A runtime's LayoutBuilder: the designer scripts' scaling calls.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /**
     * Scales position, size and text size of every view by 1 + rate * (screen (w + h) in dip / (320 + 480) - 1),
     * the screen size relative to the 320 x 480 dip design size.
     */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            // B4A's AutoScaleAll divides by 320 + 430 dip and measures the activity (100%x +
            // 100%y), not the whole screen in pixels as done here.
            double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
            v.vw.setLeft(scale(v.vw.getLeft(), f));
            v.vw.setTop(scale(v.vw.getTop(), f));
            if (view.getLayoutParams().width >= 0) v.vw.setWidth(scale(v.vw.getWidth(), f));
            if (view.getLayoutParams().height >= 0) v.vw.setHeight(scale(v.vw.getHeight(), f));
            if (view instanceof TextView) {
                TextView t = (TextView) view;
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
        }
    }

    private static int scale(int value, double f) { return (int) Math.round(value * f); }

    /** A named view of a layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        public ViewWrapperAndAnchor(ViewWrapper<View> vw) { this.vw = vw; }
    }
}
