// Plain stand-in for the CamEx2 (Camera2) class: there is no camera device; the "camera" shows and takes a small generated picture.
package corm.supervy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.ByteArrayOutputStream;

public class camex2 extends B4AClass.ImplB4AClass {
    public CameraSize _previewsize = null;
    public CameraDevice _camera = null;
    private PanelWrapper _panel = null;
    private ImageView _preview = null;
    private int _taskindex = 0;

    /** Requested preview size (Initialize(width, height)). */
    public static class CameraSize {
        public int Width;
        public int Height;

        public void Initialize(int width, int height) {
            Width = width;
            Height = height;
        }
    }

    /** The opened "device"; Stop ends the preview. */
    public class CameraDevice {
        public void Stop() {
            if (_preview != null && _preview.getParent() != null)
                ((ViewGroup) _preview.getParent()).removeView(_preview);
            _preview = null;
        }
    }

    /** Resumable result that completes at once with the given value. */
    public static class ResumableSub_Result extends BA.ResumableSub {
        Object _value;

        public ResumableSub_Result(Object value) {
            _value = value;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            this.state = -1;
            Common.ReturnFromResumableSub(this, _value);
        }
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null)
            ba = new BA(_ba, this, null, "corm.supervy.camex2");
    }

    public String _initialize(BA _ba, PanelWrapper _pnl) throws Exception {
        innerInitialize(_ba);
        _panel = _pnl;
        _previewsize = new CameraSize();
        _camera = new CameraDevice();
        return "";
    }

    private Common.ResumableSubWrapper _complete(Object value) throws Exception {
        ResumableSub_Result rsub = new ResumableSub_Result(value);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /** Completes with the new task index (> 0). */
    public Common.ResumableSubWrapper _opencamera(boolean _front) throws Exception {
        _taskindex++;
        return _complete(_taskindex);
    }

    /** Re-creates the preview view in the panel (the page may have removed all its views); completes with True. */
    public Common.ResumableSubWrapper _preparesurface(int _mytaskindex) throws Exception {
        _camera.Stop();
        ViewGroup pnl = _panel.getObject();
        _preview = new ImageView(pnl.getContext());
        _preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        _preview.setBackgroundColor(0xFF000000);
        pnl.addView(_preview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return _complete(true);
    }

    public String _startpreview(int _mytaskindex, boolean _flag) throws Exception {
        _preview.setImageBitmap(_scene());
        return "";
    }

    /** The "photo": completes with the PNG bytes of the generated scene. */
    public Common.ResumableSubWrapper _focusandtakepicture(int _mytaskindex) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        _scene().compress(Bitmap.CompressFormat.PNG, 100, out);
        return _complete(out.toByteArray());
    }

    public CanvasWrapper.BitmapWrapper _datatobitmap(byte[] _data) throws Exception {
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                BitmapFactory.decodeByteArray(_data, 0, _data.length));
    }

    /** A small picture (a quarter of the preview size): grey card with a dark frame and a circle. */
    private Bitmap _scene() {
        int w = Math.max(64, (_previewsize.Width > 0 ? _previewsize.Width : 1920) / 4);
        int h = Math.max(48, (_previewsize.Height > 0 ? _previewsize.Height : 1080) / 4);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(0xFFB0BEC5);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFF37474F);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(4);
        c.drawRect(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f, p);
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(w * 0.3f, h * 0.5f, h * 0.2f, p);
        return bmp;
    }
}
