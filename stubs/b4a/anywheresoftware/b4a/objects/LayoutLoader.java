// Stands in for the B4A runtime's layout loading (LoadLayout): inflate, bind fields, create custom views, events, script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutLoader {

    /**
     * Inflates res/layout/name.xml into panel; each view with an id (entry name lowercased = view name) is bound
     * to ba.target's public field _name, custom views (field type with _designercreateview) are created on their
     * placeholder, events are registered on ba, then designerscripts.LS_name.LS_general runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void load(ViewGroup panel, String name, BA ba) {
        try {
            Context ctx = panel.getContext();
            Resources res = ctx.getResources();
            // B4A reads .bal layout files from the assets, while this stub inflates Android XML
            // layouts from res/layout instead.
            LayoutInflater.from(ctx).inflate(res.getIdentifier(name, "layout", ctx.getPackageName()), panel, true);
            LinkedHashMap<String, View> named = new LinkedHashMap<>();
            collect(panel.getChildAt(panel.getChildCount() - 1), res, named);
            LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
            Object target = ba.target;
            for (java.util.Map.Entry<String, View> e : named.entrySet()) {
                String viewName = e.getKey();
                View view = e.getValue();
                Field field = null;
                try {
                    field = target.getClass().getField("_" + viewName);
                } catch (NoSuchFieldException ignored) {
                    // a view that only raises events or is used by the script
                }
                if (field != null && method(field.getType(), "_designercreateview") != null) {
                    Object custom = field.getType().getDeclaredConstructor().newInstance();
                    // The event name passed is the view name, while B4A passes the designer's
                    // EventName property, which only defaults to the view name.
                    method(custom.getClass(), "_initialize").invoke(custom, ba, target, viewName);
                    LabelWrapper lbl = new LabelWrapper();
                    lbl.setObject(new TextView(ctx));
                    Map props = new Map();
                    props.Initialize();
                    // The label is blank and props is empty here, whereas B4A fills them from the
                    // designer's text settings and custom properties.
                    method(custom.getClass(), "_designercreateview").invoke(custom, view, lbl, props);
                    field.set(target, custom);
                } else {
                    if (field != null && AbsObjectWrapper.class.isAssignableFrom(field.getType())) {
                        AbsObjectWrapper w = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
                        w.setObject(view);
                        field.set(target, w);
                    }
                    registerEvents(view, ba, viewName);
                }
                ViewWrapper<View> vw = new ViewWrapper<>();
                vw.setObject(view);
                views.put(viewName, new ViewWrapperAndAnchor(vw));
            }
            Class<?> script;
            try {
                // Only LS_general is looked up, while B4A's generated scripts also have a method
                // for each layout variant, which B4A runs as well.
                script = Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + name);
            } catch (ClassNotFoundException noScript) {
                return;
            }
            int w = ViewWrapper.widthOf(panel), h = ViewWrapper.heightOf(panel);
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, panel, new LayoutValues(), new HashMap(), views, w, h, w / 20f);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Events of a view, raised on ba (posted) as name_click (when the sub exists), name_checkedchange(checked),
     * name_itemclick(position, value) for lists and spinners, and name_touch(action, x, y) (run at once; the
     * touch is consumed) for panels with that sub.
     */
    static void registerEvents(final View view, final BA ba, final String name) {
        if (view instanceof SpinnerWrapper.B4ASpinner) {
            ((SpinnerWrapper.B4ASpinner) view).ba = ba;
            ((SpinnerWrapper.B4ASpinner) view).eventName = name;
        } else if (view instanceof ListView) {
            ((ListView) view).setOnItemClickListener((parent, row, position, id) ->
                    ba.raiseEventFromUI(view, name + "_itemclick", position, ListViewWrapper.valueAt((ListView) view, position)));
        }
        if (view instanceof AdapterView) return;
        if (ba.subExists(name + "_click")) view.setOnClickListener(v -> ba.raiseEventFromUI(view, name + "_click"));
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener((b, checked) -> {
                // radio buttons of one parent form a group: checking one unchecks the others
                if (checked && view instanceof RadioButton)
                    for (int i = 0; i < ((ViewGroup) view.getParent()).getChildCount(); i++) {
                        View o = ((ViewGroup) view.getParent()).getChildAt(i);
                        if (o != view && o instanceof RadioButton) ((RadioButton) o).setChecked(false);
                    }
                ba.raiseEventFromUI(view, name + "_checkedchange", checked);
            });
        }
        if (view instanceof ViewGroup && ba.subExists(name + "_touch")) {
            view.setOnTouchListener((v, ev) -> {
                ba.raiseEvent(view, name + "_touch", ev.getAction(), ev.getX(), ev.getY());
                return true;
            });
        }
    }

    private static void collect(View v, Resources res, LinkedHashMap<String, View> named) {
        if (v.getId() != View.NO_ID) {
            try {
                named.put(res.getResourceEntryName(v.getId()).toLowerCase(), v);
            } catch (Resources.NotFoundException notFromXml) {
                // id made at run time
            }
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), res, named);
        }
    }

    private static Method method(Class<?> c, String name) {
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
        return null;
    }
}
