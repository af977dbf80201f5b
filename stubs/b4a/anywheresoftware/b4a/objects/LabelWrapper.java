// Stands in for the B4A runtime's Label (TextView) wrapper.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    /** Size in sp, as TextView.setTextSize. */
    public void setTextSize(float size) { getObject().setTextSize(size); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
}
