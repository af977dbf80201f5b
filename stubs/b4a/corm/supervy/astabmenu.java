// Stands in for the ASTabMenu custom view: a horizontal bar of tabs (icon + text); clicking a tab raises TabClick(index).
package corm.supervy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;

public class astabmenu extends B4AClass.ImplB4AClass {
    private Object _mcallback = null;
    private String _meventname = "";
    private ViewGroup _mbase = null;
    private LinearLayout _bar = null;
    private B4XViewWrapper.B4XFont _textfont = null;
    private boolean _updating = false;
    private final ArrayList<Object[]> _tabs = new ArrayList<Object[]>();

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null)
            ba = new BA(_ba, this, null, "corm.supervy.astabmenu");
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = (ViewGroup) _base;
        _bar = new LinearLayout(_mbase.getContext());
        _bar.setOrientation(LinearLayout.HORIZONTAL);
        _mbase.addView(_bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public B4XViewWrapper _getbaseview() throws Exception {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mbase);
    }

    public String _beginupdate() throws Exception {
        _updating = true;
        return "";
    }

    public String _endupdate() throws Exception {
        _updating = false;
        _refresh();
        return "";
    }

    public String _settextfont(B4XViewWrapper.B4XFont _font) throws Exception {
        _textfont = _font;
        if (!_updating)
            _refresh();
        return "";
    }

    /** Draws the glyph (icon font code point or text) in the given size (dip) and colour. */
    public CanvasWrapper.BitmapWrapper _fonttobitmap(String _text, boolean _ismaterialicons, float _fontsize,
            int _color) throws Exception {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(_ismaterialicons ? TypefaceWrapper.LoadFromAssets("materialicons.ttf") : Typeface.DEFAULT);
        p.setColor(_color);
        p.setTextSize(Common.DipToCurrent((int) _fontsize));
        p.setTextAlign(Paint.Align.CENTER);
        int size = Math.max(1, Common.DipToCurrent((int) _fontsize));
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Paint.FontMetrics fm = p.getFontMetrics();
        c.drawText(_text, size / 2f, size / 2f - (fm.ascent + fm.descent) / 2f, p);
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bmp);
    }

    public String _addtab(int _color, String _text, CanvasWrapper.BitmapWrapper _icon, String _tag) throws Exception {
        _tabs.add(new Object[]{_color, _text, _icon.getObject()});
        if (!_updating)
            _refresh();
        return "";
    }

    private void _refresh() {
        _bar.removeAllViews();
        for (int i = 0; i < _tabs.size(); i++) {
            final int index = i;
            Object[] t = _tabs.get(i);
            TextView tab = new TextView(_bar.getContext());
            tab.setBackgroundColor((Integer) t[0]);
            tab.setText((String) t[1]);
            tab.setTextColor(0xFFFFFFFF);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            if (_textfont != null) {
                tab.setTypeface(_textfont.ToNativeFont());
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, _textfont.getSize());
            }
            if (t[2] != null)
                tab.setCompoundDrawablesWithIntrinsicBounds(null,
                        new BitmapDrawable(_bar.getResources(), (Bitmap) t[2]), null, null);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BA.baOf(_mcallback).raiseEventFromUI(astabmenu.this, _meventname.toLowerCase() + "_tabclick",
                            index);
                }
            });
            _bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
