// Stand-in for the B4A runtime's RuntimePermissions: permission check/request with a posted
// activity_permissionresult event, and the app's external files dir.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class RuntimePermissions {
    private static final ArrayList<Object[]> asked = new ArrayList<>();   // {BA, permission, sender}

    public void CheckAndRequest(BA ba, String permission) {
        if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromUI(this, "activity_permissionresult", permission, true);
            return;
        }
        asked.add(new Object[]{ba, permission, this});
        BA.activity.requestPermissions(new String[]{permission}, 1);
    }

    /** Called by the Activity's onRequestPermissionsResult: posts the answer to the BA that asked. */
    public static void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            for (int j = 0; j < asked.size(); j++) {
                Object[] a = asked.get(j);
                if (a[1].equals(permissions[i])) {
                    asked.remove(j--);
                    ((BA) a[0]).raiseEventFromUI(a[2], "activity_permissionresult", permissions[i],
                            grantResults[i] == PackageManager.PERMISSION_GRANTED);
                }
            }
        }
    }

    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        if (subFolder.length() > 0)
            dir = new java.io.File(dir, subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
