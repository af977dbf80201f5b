// Stands in for the AnotherDatePicker custom view: a label showing the date; clicking it opens the system date picker and raises DateChanged.
package corm.supervy;

import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class anotherdatepicker extends B4AClass.ImplB4AClass {
    private Object _mcallback = null;
    private String _meventname = "";
    private TextView _label = null;
    /** The selected day, as ticks at its local midnight. */
    private long _date = 0;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null)
            ba = new BA(_ba, this, null, "corm.supervy.anotherdatepicker");
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _mcallback = _callback;
        _meventname = _eventname;
        _date = _startofday(System.currentTimeMillis());
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        ViewGroup base = (ViewGroup) _base;
        _label = new TextView(base.getContext());
        _label.setGravity(Gravity.CENTER);
        _label.setTextColor(0xFF000000);
        _label.setTextSize(16);
        _label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _opendialog();
            }
        });
        base.addView(_label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        _showdate();
        return "";
    }

    private static long _startofday(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private void _showdate() {
        if (_label != null)
            _label.setText(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(_date)));
    }

    private void _opendialog() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(_date);
        new DatePickerDialog(BA.activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                _date = picked.getTimeInMillis();
                _showdate();
                BA.baOf(_mcallback).raiseEventFromUI(anotherdatepicker.this,
                        _meventname.toLowerCase() + "_datechanged", _date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Sets the shown date (no DateChanged event). */
    public String _setdate(long _ticks) throws Exception {
        _date = _startofday(_ticks);
        _showdate();
        return "";
    }

    public long _getdate() throws Exception {
        return _date;
    }
}
