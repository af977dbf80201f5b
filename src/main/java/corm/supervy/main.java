/*
 * Builds the app's only screen: it sets the runtime's static application context and activity,
 * creates the process BA, initializes the main page, installs a full-screen AbsoluteLayout as
 * content and raises b4xpage_created on the page with that layout wrapped as a B4XView.
 */
package corm.supervy;

import android.os.Bundle;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;

/**
 * The Activity that Android starts. It creates the main page, gives it a full-screen root panel as content
 * and raises B4XPage_Created on it; permission answers are handed on to the runtime.
 */
public class main extends android.app.Activity {
    public static BA processBA;
    public b4xmainpage _mainpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These static fields are set before _initialize runs, so the page sees this activity's
        // context from its first call.
        BA.applicationContext = getApplicationContext();
        BA.activity = this;
        processBA = new BA(null, this, null, "corm.supervy.main");
        try {
            _mainpage = new b4xmainpage();
            _mainpage._initialize(processBA);
            AbsoluteLayout root = new AbsoluteLayout(this);
            setContentView(root);
            B4XViewWrapper rootWrapper = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), root);
            _mainpage.getBA().raiseEvent(null, "b4xpage_created", rootWrapper);
        } catch (Exception e) {
            // Checked exceptions from the page setup are rethrown unchecked, so a failure stops
            // onCreate instead of being lost.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is dropped; only the permission names and grant results reach the
        // runtime.
        RuntimePermissions.onRequestPermissionsResult(permissions, grantResults);
    }
}
