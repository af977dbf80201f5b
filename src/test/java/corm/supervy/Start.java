/*
 * Builds the main activity under Robolectric on a 360x640 dp screen with native graphics, after
 * granting the camera permission, and lets the main looper run its queued work. It then walks the
 * view tree, printing each shown view that has an id or text, indented by depth. Finally it draws
 * the decor view into an ARGB_8888 bitmap saved as target/screen.png.
 */
package corm.supervy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start in its host (README): prints the views on screen with their texts and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(main.class).setup().get();
        // Runs what start-up posted to the main looper before the tree is read and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The size comes from the laid-out decor view, and createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private void print(View v, String indent) {
        // Returning here skips the whole subtree, and isShown is false for every child of a hidden
        // parent anyway.
        if (!v.isShown()) return;
        // Views without an id (getId() is -1 or 0) get an empty name, so they print only if they
        // are TextViews.
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!name.isEmpty() || !text.isEmpty())
            System.out.println(indent + v.getClass().getSimpleName() + " " + name + text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
