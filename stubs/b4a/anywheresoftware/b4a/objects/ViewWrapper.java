// Stands in for the B4A runtime's view wrapper base: the members shared by every view wrapper.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public Object getTag() { return tagOf(getObject()); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public int getLeft() { return leftOf(getObject()); }
    public int getTop() { return topOf(getObject()); }
    public int getWidth() { return widthOf(getObject()); }
    public int getHeight() { return heightOf(getObject()); }
    public void setLeft(int left) { setBounds(getObject(), left, null, null, null); }
    public void setTop(int top) { setBounds(getObject(), null, top, null, null); }
    public void setWidth(int width) { setBounds(getObject(), null, null, width, null); }
    public void setHeight(int height) { setBounds(getObject(), null, null, null, height); }
    public void Invalidate() { getObject().invalidate(); }

    /** Context for views the runtime creates itself: the running Activity, else the application. */
    public static Context context() { return BA.activity != null ? BA.activity : BA.applicationContext; }

    static Object tagOf(View v) { return v.getTag() == null ? "" : v.getTag(); }

    static int leftOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).x : v.getLeft();
    }

    static int topOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).y : v.getTop();
    }

    /** LayoutParams width when set in px, else the laid out size; a match_parent view not laid out yet takes its parent's. */
    public static int widthOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.width >= 0) return lp.width;
        if (v.getWidth() > 0) return v.getWidth();
        if (lp != null && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) return v.getMeasuredWidth();
        if (v.getParent() instanceof View) return widthOf((View) v.getParent());
        return v.getResources().getDisplayMetrics().widthPixels;
    }

    public static int heightOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.height >= 0) return lp.height;
        if (v.getHeight() > 0) return v.getHeight();
        if (lp != null && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) return v.getMeasuredHeight();
        if (v.getParent() instanceof View) return heightOf((View) v.getParent());
        return v.getResources().getDisplayMetrics().heightPixels;
    }

    /** Updates the given values (null = keep) in the view's LayoutParams and requests a layout. */
    static void setBounds(View v, Integer left, Integer top, Integer width, Integer height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) lp = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
        if (lp instanceof AbsoluteLayout.LayoutParams) {
            if (left != null) ((AbsoluteLayout.LayoutParams) lp).x = left;
            if (top != null) ((AbsoluteLayout.LayoutParams) lp).y = top;
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            if (left != null) ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
            if (top != null) ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
        }
        if (width != null) lp.width = width;
        if (height != null) lp.height = height;
        v.setLayoutParams(lp);
    }

    static void colorAnimated(final View v, int ms, int from, int to) {
        v.setBackgroundColor(from);
        if (ms <= 0) {
            v.setBackgroundColor(to);
            return;
        }
        ValueAnimator a = ValueAnimator.ofArgb(from, to);
        a.setDuration(ms);
        a.addUpdateListener(x -> v.setBackgroundColor((Integer) x.getAnimatedValue()));
        a.start();
    }

    static int colorOf(View v) {
        Drawable d = v.getBackground();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }
}
