// Stands in for the SignatureCapture code module: draws the finger strokes on the panel's canvas and saves them as PNG.
package corm.supervy;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class signaturecapture {
    private static float _px = 0f;
    private static float _py = 0f;

    public static class _signaturedata {
        public boolean IsInitialized;
        public CanvasWrapper Canvas;
        public PanelWrapper Panel;
        public int SignatureColor;
        public int SignatureWidth;

        public void Initialize() {
            IsInitialized = true;
            Canvas = new CanvasWrapper();
            Panel = new PanelWrapper();
            SignatureColor = 0;
            SignatureWidth = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static String _clear(BA _ba, _signaturedata _sd) throws Exception {
        _sd.Canvas.DrawColor(Colors.White);
        _sd.Panel.Invalidate();
        return "";
    }

    /** action: 0 down, 1 up, 2 move. */
    public static String _panel_touch(BA _ba, _signaturedata _sd, int _x, int _y, int _action) throws Exception {
        if (_action == 0) {
            _px = _x;
            _py = _y;
        } else if (_action == 2) {
            _sd.Canvas.DrawLine(_px, _py, _x, _y, _sd.SignatureColor, _sd.SignatureWidth);
            _sd.Panel.Invalidate();
            _px = _x;
            _py = _y;
        }
        return "";
    }

    public static String _save(BA _ba, _signaturedata _sd, String _dir, String _name) throws Exception {
        File.OutputStreamWrapper out = File.OpenOutput(_dir, _name, Common.False);
        _sd.Canvas.getBitmap().WriteToStream(out.getObject(), 100,
                BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class, "PNG"));
        out.Close();
        return "";
    }
}
