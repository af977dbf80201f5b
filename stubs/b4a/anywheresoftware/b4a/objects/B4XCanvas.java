// Stands in for the B4A runtime's cross-platform canvas (B4XCanvas) and its B4XRect.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XCanvas {
    private View view;
    private Canvas canvas;

    /** Draws on a bitmap of the view's size that is the view's background (kept when the size is unchanged). */
    public void Initialize(B4XViewWrapper target) {
        view = (View) target.getObject();
        Bitmap bitmap = CanvasWrapper.surface(view);
        canvas = new Canvas(bitmap);
    }

    public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
        Paint p = paint(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, p);
        // Every draw call invalidates the view here, while with B4A's B4XCanvas nothing shows
        // until Invalidate is called, and this stub has no Invalidate.
        view.invalidate();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = paint(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
        view.invalidate();
    }

    /** y is the baseline. */
    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        DrawTextRotated(ba, text, x, y, font, color, align, 0);
    }

    /** Rotated by degrees around (x, y). */
    public void DrawTextRotated(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color,
            Paint.Align align, float degrees) {
        Paint p = textPaint(font, color);
        p.setTextAlign(align);
        canvas.save();
        canvas.rotate(degrees, x, y);
        canvas.drawText(text, x, y, p);
        canvas.restore();
        view.invalidate();
    }

    /** Bounds of the text relative to its start point on the baseline. */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        textPaint(font, 0).getTextBounds(text, 0, text.length(), r);
        B4XRect b = new B4XRect();
        b.Initialize(r.left, r.top, r.right, r.bottom);
        return b;
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    private Paint textPaint(B4XViewWrapper.B4XFont font, int color) {
        Paint p = paint(color);
        p.setTypeface(font.ToNativeFont());
        p.setTextSize(font.getSize() * view.getResources().getDisplayMetrics().density);
        return p;
    }

    public static class B4XRect {
        float left, top, right, bottom;

        public void Initialize(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public void setLeft(float v) { left = v; }
        public void setTop(float v) { top = v; }
        public void setRight(float v) { right = v; }
        public void setBottom(float v) { bottom = v; }
        public float getWidth() { return right - left; }
        public float getHeight() { return bottom - top; }
    }
}
