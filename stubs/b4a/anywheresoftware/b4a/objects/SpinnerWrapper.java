// Stands in for the B4A runtime's Spinner wrapper and its Spinner view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {

    public void Add(String item) {
        B4ASpinner sp = getObject();
        sp.items.add(item);
        if (sp.items.getCount() == 1) {
            sp.known = 0;
            sp.setSelection(0);
        }
    }

    public void Clear() {
        B4ASpinner sp = getObject();
        sp.known = -1;
        sp.items.clear();
    }

    /** "" when nothing is selected. */
    public String getSelectedItem() {
        Object o = getObject().getSelectedItem();
        return o == null ? "" : o.toString();
    }

    public int getSelectedIndex() {
        return getObject().items.getCount() == 0 ? -1 : getObject().getSelectedItemPosition();
    }

    /** Selects without raising ItemClick; -1 clears the selection. */
    public void setSelectedIndex(int index) {
        getObject().known = index;
        getObject().setSelection(index);
    }

    public int IndexOf(String item) { return getObject().items.getPosition(item); }

    /** The Spinner view: a mutable item list (android:entries read into it); a user selection raises name_itemclick(position, item). */
    public static class B4ASpinner extends android.widget.Spinner implements AdapterView.OnItemSelectedListener {
        final ArrayAdapter<String> items;
        int known = -1;   // position already reported or set by code: no event for it
        BA ba;
        String eventName;

        public B4ASpinner(Context context, AttributeSet attrs) {
            super(context, attrs);
            items = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
            items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SpinnerAdapter entries = getAdapter();
            if (entries != null) {
                for (int i = 0; i < entries.getCount(); i++) items.add(String.valueOf(entries.getItem(i)));
            }
            setAdapter(items);
            if (items.getCount() > 0) known = 0;
            setOnItemSelectedListener(this);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == known) return;
            known = position;
            if (ba != null) ba.raiseEventFromUI(this, eventName + "_itemclick", position, items.getItem(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            known = -1;
        }
    }
}
