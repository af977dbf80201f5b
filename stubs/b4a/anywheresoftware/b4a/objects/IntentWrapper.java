// Stands in for the B4A runtime's Intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) { setObject(new Intent(action, Uri.parse(uri))); }

    /** "googlemaps" limits the intent to the Google Maps app; otherwise "package/class". */
    public void SetComponent(String component) {
        // The googlemaps name is special to this stub; B4A's SetComponent takes package/class
        // only.
        if (component.equals("googlemaps")) getObject().setPackage("com.google.android.apps.maps");
        else getObject().setComponent(ComponentName.unflattenFromString(component));
    }
}
