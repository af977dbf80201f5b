// Stands in for the B4A runtime's Canvas wrapper (drawing on a view) and its Bitmap wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class CanvasWrapper {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;

    /** Draws on a bitmap of the view's size that is the view's background. */
    public void Initialize(View target) {
        view = target;
        bitmap = surface(target);
        canvas = new Canvas(bitmap);
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTypeface(typeface);
        p.setTextSize(textSize * view.getResources().getDisplayMetrics().density);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
        // Here every drawing call invalidates the view by itself, as DrawLine and DrawColor do
        // below. B4A's Canvas leaves this to the caller, who calls Invalidate on the target view
        // after drawing.
        view.invalidate();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        p.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(x1, y1, x2, y2, p);
        view.invalidate();
    }

    /** Fills the whole bitmap. */
    public void DrawColor(int color) {
        canvas.drawColor(color, android.graphics.PorterDuff.Mode.SRC);
        view.invalidate();
    }

    /** The bitmap drawn on. */
    public BitmapWrapper getBitmap() {
        BitmapWrapper b = new BitmapWrapper();
        b.setObject(bitmap);
        return b;
    }

    /**
     * The mutable bitmap behind the view's background: the current one when it has the view's size,
     * else a new one holding the old background, set as the background.
     */
    public static Bitmap surface(View view) {
        int w = Math.max(1, ViewWrapper.widthOf(view)), h = Math.max(1, ViewWrapper.heightOf(view));
        Drawable bg = view.getBackground();
        if (bg instanceof android.graphics.drawable.BitmapDrawable) {
            Bitmap b = ((android.graphics.drawable.BitmapDrawable) bg).getBitmap();
            if (b != null && b.isMutable() && b.getWidth() == w && b.getHeight() == h) return b;
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (bg != null) {
            bg.setBounds(0, 0, w, h);
            bg.draw(new Canvas(b));
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        return b;
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** A scaled copy; keepRatio fits it within width x height. */
        public BitmapWrapper Resize(float width, float height, boolean keepRatio) {
            Bitmap src = getObject();
            if (keepRatio) {
                float scale = Math.min(width / src.getWidth(), height / src.getHeight());
                width = src.getWidth() * scale;
                height = src.getHeight() * scale;
            }
            BitmapWrapper b = new BitmapWrapper();
            b.setObject(Bitmap.createScaledBitmap(src, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true));
            return b;
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }

    }
}
