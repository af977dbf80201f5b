// Stands in for the B4A runtime's Button wrapper.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
    /** Creates a new Button; its Click is raised on ba as eventName_click ("" = no events). */
    public void Initialize(BA ba, String eventName) {
        setObject(new Button(context()));
        if (eventName.length() > 0) LayoutLoader.registerEvents(getObject(), ba, eventName.toLowerCase());
    }

    public void setText(CharSequence text) { getObject().setText(text); }
}
