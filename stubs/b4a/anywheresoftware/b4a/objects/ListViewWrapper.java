// Stands in for the B4A runtime's ListView wrapper (two-line rows).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {

    /** Adds a row; value is passed to name_itemclick(position, value) when the row is clicked. */
    public void AddTwoLines2(CharSequence line1, CharSequence line2, Object value) {
        Rows rows = rows(getObject());
        TextView l1 = rows.layout.Label.getObject(), l2 = rows.layout.SecondLabel.getObject();
        rows.items.add(new Row(line1, line2, value, l1.getTextSize(), l1.getCurrentTextColor(),
                l2.getTextSize(), l2.getCurrentTextColor()));
        rows.notifyDataSetChanged();
    }

    public void Clear() {
        Rows rows = rows(getObject());
        rows.items.clear();
        rows.notifyDataSetChanged();
    }

    /** Style of the rows added afterwards. */
    public TwoLinesLayout getTwoLinesLayout() { return rows(getObject()).layout; }

    public static class TwoLinesLayout {
        public LabelWrapper Label = new LabelWrapper();
        public LabelWrapper SecondLabel = new LabelWrapper();
    }

    /** The value given to AddTwoLines2 for the row at position. */
    static Object valueAt(ListView lv, int position) { return rows(lv).items.get(position).value; }

    private static Rows rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        if (a instanceof Rows) return (Rows) a;
        Rows rows = new Rows(lv.getContext());
        lv.setAdapter(rows);
        return rows;
    }

    private static class Row {
        final CharSequence line1, line2;
        final Object value;
        final float size1, size2;
        final int color1, color2;

        Row(CharSequence line1, CharSequence line2, Object value, float size1, int color1, float size2, int color2) {
            this.line1 = line1; this.line2 = line2; this.value = value;
            this.size1 = size1; this.color1 = color1; this.size2 = size2; this.color2 = color2;
        }
    }

    private static class Rows extends BaseAdapter {
        final ArrayList<Row> items = new ArrayList<>();
        final TwoLinesLayout layout = new TwoLinesLayout();

        Rows(Context ctx) {
            layout.Label.setObject(new TextView(ctx));
            layout.Label.setTextSize(16);
            layout.Label.setTextColor(Color.BLACK);
            layout.SecondLabel.setObject(new TextView(ctx));
            layout.SecondLabel.setTextSize(14);
            layout.SecondLabel.setTextColor(Color.GRAY);
        }

        @Override public int getCount() { return items.size(); }
        @Override public Object getItem(int position) { return items.get(position).value; }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                row.addView(new TextView(parent.getContext()));
                row.addView(new TextView(parent.getContext()));
            }
            Row item = items.get(position);
            TextView t1 = (TextView) row.getChildAt(0), t2 = (TextView) row.getChildAt(1);
            t1.setText(item.line1);
            t1.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.size1);
            t1.setTextColor(item.color1);
            t2.setText(item.line2);
            t2.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.size2);
            t2.setTextColor(item.color2);
            return row;
        }
    }
}
