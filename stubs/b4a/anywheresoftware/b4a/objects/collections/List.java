// Stand-in for the B4A runtime's List: wrapper of a java.util.List (uninitialized until Initialize/assignment).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> {
    public void Initialize() {
        setObject(new ArrayList());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        // An uninitialized list gives size 0 in this stub, unlike B4A, which throws when an
        // uninitialized List is used.
        return getObject() == null ? 0 : getObject().size();
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    public void Sort(boolean ascending) {
        Comparator<Object> c = (a, b) -> (a instanceof Number && b instanceof Number)
                ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                : String.valueOf(a).compareTo(String.valueOf(b));
        Collections.sort(getObject(), ascending ? c : c.reversed());
    }
}
