// Stands in for the FlexGrid custom view library: a scrollable grid (header + rows of text or button cells) raising CellClick.
package b4a.example;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.HashMap;

public class flexgrid extends B4AClass.ImplB4AClass {
    // Same values on every instance: the page reads them off _flexgrid1 for all grids.
    public int _typestring = 0;
    public int _typebutton = 1;
    private Object _mcallback = null;
    private String _meventname = "";
    private ViewGroup _mbase = null;
    private LinearLayout _header = null;
    private LinearLayout _body = null;
    private String[] _names = new String[0];
    private int[] _widths = new int[0];
    private int[] _types = new int[0];
    private boolean _colsset = false;
    private final ArrayList<Object[]> _rows = new ArrayList<Object[]>();
    private final HashMap<Integer, Object[]> _custom = new HashMap<Integer, Object[]>();
    private int _selected = -1;
    private static final int _selectcolor = 0xFFB3D4FC;
    private static final int _headercolor = 0xFF1F4888;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null)
            ba = new BA(_ba, this, null, "b4a.example.flexgrid");
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = (ViewGroup) _base;
        android.content.Context ctx = _mbase.getContext();
        HorizontalScrollView hsv = new HorizontalScrollView(ctx);
        LinearLayout table = new LinearLayout(ctx);
        table.setOrientation(LinearLayout.VERTICAL);
        _header = new LinearLayout(ctx);
        _header.setOrientation(LinearLayout.HORIZONTAL);
        _header.setBackgroundColor(_headercolor);
        table.addView(_header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView sv = new ScrollView(ctx);
        _body = new LinearLayout(ctx);
        _body.setOrientation(LinearLayout.VERTICAL);
        sv.addView(_body, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        table.addView(sv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        hsv.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        _mbase.addView(hsv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public B4XViewWrapper _getbase() throws Exception {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mbase);
    }

    public String _setcolsname(String[] _n) throws Exception {
        _names = _n;
        _colsset = true;
        _buildheader();
        return "";
    }

    public String _setcolswidth(int[] _w) throws Exception {
        _widths = _w;
        _buildheader();
        return "";
    }

    public String _setcolstype(int[] _t) throws Exception {
        _types = _t;
        return "";
    }

    private int _colcount() {
        return _names.length;
    }

    private int _colwidth(int col) {
        if (col < _widths.length)
            return _widths[col];
        return Common.DipToCurrent(100);
    }

    private int _coltype(int col) {
        if (col < _types.length)
            return _types[col];
        return _typestring;
    }

    private int _rowheight() {
        return Common.DipToCurrent(36);
    }

    private void _buildheader() {
        _header.removeAllViews();
        for (int c = 0; c < _colcount(); c++) {
            TextView tv = new TextView(_header.getContext());
            tv.setText(_names[c]);
            tv.setTextColor(0xFFFFFFFF);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            _stylecell(tv);
            _header.addView(tv, new LinearLayout.LayoutParams(_colwidth(c), _rowheight()));
        }
        for (int r = 0; r < _body.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) _body.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++)
                row.getChildAt(c).setLayoutParams(new LinearLayout.LayoutParams(_colwidth(c), _rowheight()));
        }
    }

    private void _stylecell(TextView tv) {
        tv.setSingleLine(true);
        tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        int p = Common.DipToCurrent(4);
        tv.setPadding(p, 0, p, 0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    private static String _celltext(Object v) {
        return v == null ? "" : BA.ObjectToString(v);
    }

    public String _addrow(Object[] _values, boolean _redraw) throws Exception {
        if (!_colsset && _values.length > _names.length) {
            // Grids that never got _setcols*: the columns come from the rows.
            String[] n = new String[_values.length];
            for (int c = 0; c < n.length; c++)
                n[c] = c < _names.length ? _names[c] : "";
            _names = n;
            _buildheader();
        }
        Object[] stored = new Object[_colcount()];
        for (int c = 0; c < stored.length && c < _values.length; c++)
            stored[c] = _values[c];
        final int rowIndex = _rows.size();
        _rows.add(stored);
        LinearLayout row = new LinearLayout(_body.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int c = 0; c < stored.length; c++) {
            final int col = c;
            TextView cell = _coltype(c) == _typebutton ? new Button(_body.getContext()) : new TextView(_body.getContext());
            _stylecell(cell);
            if (cell instanceof Button)
                cell.setGravity(Gravity.CENTER);
            cell.setText(_celltext(stored[c]));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BA.baOf(_mcallback).raiseEventFromUI(flexgrid.this, _meventname.toLowerCase() + "_cellclick",
                            rowIndex, col);
                }
            });
            row.addView(cell, new LinearLayout.LayoutParams(_colwidth(c), _rowheight()));
        }
        _body.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        _applyrowstyle(rowIndex);
        if (_redraw)
            _body.requestLayout();
        return "";
    }

    private void _applyrowstyle(int r) {
        LinearLayout row = (LinearLayout) _body.getChildAt(r);
        Object[] cust = _custom.get(r);
        int back = cust != null ? (Integer) cust[0] : (r % 2 == 0 ? 0xFFFFFFFF : 0xFFF2F2F2);
        row.setBackgroundColor(r == _selected ? _selectcolor : back);
        int text = cust != null ? (Integer) cust[1] : 0xFF000000;
        for (int c = 0; c < row.getChildCount(); c++) {
            TextView cell = (TextView) row.getChildAt(c);
            cell.setTextColor(text);
            if (cust != null && cust[2] != null) {
                B4XViewWrapper.B4XFont f = (B4XViewWrapper.B4XFont) cust[2];
                cell.setTypeface(f.ToNativeFont());
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, f.getSize());
            }
        }
    }

    public String _clearrows() throws Exception {
        _rows.clear();
        _custom.clear();
        _selected = -1;
        _body.removeAllViews();
        return "";
    }

    public Object _getcellvalue(int _row, int _col) throws Exception {
        return _rows.get(_row)[_col];
    }

    public String _setcellvalue(int _row, int _col, Object _value) throws Exception {
        _rows.get(_row)[_col] = _value;
        LinearLayout row = (LinearLayout) _body.getChildAt(_row);
        ((TextView) row.getChildAt(_col)).setText(_celltext(_value));
        return "";
    }

    public String _selectrow(int _row) throws Exception {
        int old = _selected;
        _selected = _row;
        if (old >= 0 && old < _rows.size())
            _applyrowstyle(old);
        _applyrowstyle(_row);
        return "";
    }

    public String _setrowcustomize(int _row, int _backcolor, int _textcolor, B4XViewWrapper.B4XFont _font)
            throws Exception {
        _custom.put(_row, new Object[]{_backcolor, _textcolor, _font});
        _applyrowstyle(_row);
        return "";
    }
}
