// Stand-in for the B4A runtime's BA: per-module event dispatch (WaitFor waiters, callSub, `_sub` reflection),
// the main-looper posting used for everything "later", and the value conversions generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

public class BA {
    public static Context applicationContext;
    public static Activity activity;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Object target;
    public HashMap<String, Method> htSubs;

    /**
     * parent and className are ignored in this stub, unlike the B4A runtime's BA, which keeps
     * both.
     */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.target = target;
        this.htSubs = htSubs;
    }

    // ---------------------------------------------------------------- main looper
    private static Handler handler;

    public static Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper())
            handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public static void post(Runnable r) {
        handler().post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        handler().postDelayed(r, ms);
    }

    // ---------------------------------------------------------------- subs table
    private static final HashMap<Class<?>, HashMap<String, Method>> subsCache = new HashMap<>();

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = subsCache.get(cls);
        if (subs == null) {
            subs = new HashMap<>();
            for (Method m : cls.getMethods())
                if (m.getName().startsWith("_"))
                    subs.putIfAbsent(m.getName().toLowerCase(Locale.ROOT), m);
            subsCache.put(cls, subs);
        }
        htSubs = subs;
    }

    public boolean subExists(String name) {
        if (htSubs == null)
            loadHtSubs(target.getClass());
        return htSubs.containsKey("_" + name.toLowerCase(Locale.ROOT));
    }

    public static BA baOf(Object module) {
        if (module instanceof BA)
            return (BA) module;
        return ((B4AClass) module).getBA();
    }

    // ---------------------------------------------------------------- waiters
    private static class Waiter {
        final BA ba;
        final String event;
        final ResumableSub rs;
        final Object filter;

        Waiter(BA ba, String event, ResumableSub rs, Object filter) {
            this.ba = ba;
            this.event = event;
            this.rs = rs;
            this.filter = filter;
        }
    }

    private static final ArrayList<Waiter> waiters = new ArrayList<>();
    /** Results of resumable subs that ended before anyone waited for them. */
    private static final WeakHashMap<ResumableSub, Object[]> pendingResults = new WeakHashMap<>();

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
    }

    /** Registers rs to be resumed on ba by the next matching event (Common.WaitFor). */
    public static void addWaiter(String event, BA ba, ResumableSub rs, Object filter) {
        String e = event.toLowerCase(Locale.ROOT);
        waiters.add(new Waiter(ba, e, rs, filter));
        if (e.equals("complete") && filter != null) {
            Object done = unwrap(filter);
            if (pendingResults.containsKey(done)) {
                Object[] value = pendingResults.remove(done);
                post(() -> complete((ResumableSub) done, value[0]));
            }
        }
    }

    /** Common.ReturnFromResumableSub: resumes the waiter of rs with value, posted. */
    public static void returnFromResumableSub(ResumableSub rs, Object value) {
        post(() -> complete(rs, value));
    }

    private static void complete(ResumableSub done, Object value) {
        Waiter found = null;
        for (Waiter w : waiters)
            if (w.event.equals("complete") && w.filter != null && unwrap(w.filter) == done) {
                found = w;
                break;
            }
        if (found == null)
            for (Waiter w : waiters)
                if (w.event.equals("complete") && w.filter == null) {
                    found = w;
                    break;
                }
        if (found == null) {
            pendingResults.put(done, new Object[]{value});
            return;
        }
        waiters.remove(found);
        resumeSub(found.rs, found.ba, new Object[]{value});
    }

    private static void resumeSub(ResumableSub rs, BA ba, Object[] params) {
        try {
            rs.resume(ba, params);
        } catch (Exception e) {
            throw asRuntime(e);
        }
    }

    private static RuntimeException asRuntime(Throwable e) {
        if (e instanceof InvocationTargetException && e.getCause() != null)
            e = e.getCause();
        if (e instanceof RuntimeException)
            return (RuntimeException) e;
        if (e instanceof Error)
            throw (Error) e;
        return new RuntimeException(e);
    }

    // ---------------------------------------------------------------- dispatch
    public Object raiseEvent(Object sender, String event, Object... params) {
        if (params == null)
            params = new Object[0];
        String e = event.toLowerCase(Locale.ROOT);
        Object s = unwrap(sender);
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext(); ) {
            Waiter w = it.next();
            if (w.ba == this && w.event.equals(e) && (w.filter == null || unwrap(w.filter) == s)) {
                it.remove();
                resumeSub(w.rs, this, params);
                return null;
            }
        }
        try {
            if (target instanceof SubDelegator) {
                Object r = ((SubDelegator) target).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            if (htSubs == null)
                loadHtSubs(target.getClass());
            Method m = htSubs.get("_" + e);
            if (m == null)
                return null;
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                args[i] = convert(i < params.length ? params[i] : null, types[i]);
            senderHolder.set(sender);
            return m.invoke(target, args);
        } catch (Exception ex) {
            throw asRuntime(ex);
        }
    }

    /**
     * allowDuringPause and throwErrorIfMissingSub are ignored in this stub, so a missing sub
     * always gives null. The B4A runtime instead raises an error when throwErrorIfMissingSub is
     * true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        return raiseEvent(sender, event, params);
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        post(() -> raiseEvent(sender, event, params));
    }

    private static Object convert(Object v, Class<?> t) throws Exception {
        if (t.isPrimitive()) {
            if (t == boolean.class)
                return v == null ? Boolean.FALSE : v;
            if (t == char.class)
                return v == null ? Character.valueOf('\0') : v;
            return numberCast(t, v == null ? 0 : v);
        }
        if (v == null || t.isInstance(v))
            return v;
        if (AbsObjectWrapper.class.isAssignableFrom(t))
            return AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) t.getDeclaredConstructor().newInstance(),
                    unwrap(v));
        if (v instanceof AbsObjectWrapper)
            return unwrap(v);
        if (Number.class.isAssignableFrom(t))
            return numberCast(t, v);
        if (t == String.class)
            return ObjectToString(v);
        return v;
    }

    /**
     * Empty in this stub, so no exception is ever recorded, unlike the B4A runtime, which stores
     * it as the last exception.
     */
    public void setLastException(Exception e) {
    }

    /**
     * Always false in this stub, whereas the B4A runtime can report true when it runs in its debug
     * shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String sub, String name) {
        return sub.equalsIgnoreCase(name);
    }

    // ---------------------------------------------------------------- conversions
    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(int n) {
        return Integer.toString(n);
    }

    public static String NumberToString(long n) {
        return Long.toString(n);
    }

    public static String NumberToString(double n) {
        if (Double.isNaN(n) || Double.isInfinite(n))
            return Double.toString(n);
        return BigDecimal.valueOf(n).stripTrailingZeros().toPlainString();
    }

    public static int switchObjectToInt(Object test, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (test instanceof Number && c instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) c).doubleValue())
                    return i;
            } else if (test == null ? c == null : test.equals(c)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public static <T> T numberCast(Class<T> cls, Object n) {
        Number num = n instanceof Number ? (Number) n : Double.valueOf(Double.parseDouble(String.valueOf(n)));
        Object r;
        if (cls == double.class || cls == Double.class)
            r = num.doubleValue();
        else if (cls == int.class || cls == Integer.class)
            r = num.intValue();
        else if (cls == long.class || cls == Long.class)
            r = num.longValue();
        else if (cls == float.class || cls == Float.class)
            r = num.floatValue();
        else if (cls == short.class || cls == Short.class)
            r = num.shortValue();
        else if (cls == byte.class || cls == Byte.class)
            r = num.byteValue();
        else
            r = num;
        return (T) r;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        try {
            for (Field f : o.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()))
                    continue;
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return sb.append(']').toString();
    }

    // ---------------------------------------------------------------- nested types
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
