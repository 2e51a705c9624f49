package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Stand-in for the B4A runtime's BA (written for this project, not B4A's code): one module
 * instance's link to its Android context and to its subs, which events reach by name.
 */
public class BA {
    /** The application of the running activity, for the keywords that take no BA. */
    public static Context applicationContext;
    /** The view or object that raised the event now running, read by Sender. */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public final Context context;
    public HashMap<String, Method> htSubs;
    public Exception lastException;
    private final Object target;

    /** The subs of a module, called by its events. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A module's BA takes its context from its parent's, or from the activity that is its target. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent != null ? parent.context : (Context) target;
        applicationContext = context.getApplicationContext();
        this.target = target;
        this.htSubs = htSubs;
    }

    /** Reads the subs of a module: its methods whose names start with an underscore. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().toLowerCase(), m);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /**
     * Runs the target's sub named "_" + event, first offering the event to the target's own
     * callSub. Gives the sub's result, or null when it has no such sub.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        try {
            if (target instanceof SubDelegator) {
                Object result = ((SubDelegator) target).callSub(event, sender, params);
                if (result != SubDelegator.SubNotFound)
                    return result;
            }
            Method sub = htSubs.get("_" + event.toLowerCase());
            if (sub == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return sub.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    /** Lists a type's fields as [name=value, ...]. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        try {
            for (Field f : o.getClass().getFields())
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return sb.append(']').toString();
    }

    /**
     * Hidden strings: this stand-in decodes nothing. It gives back a name made from the key alone,
     * so that each key keeps a name of its own.
     */
    public static String __b(byte[] data, int key) {
        return Integer.toString(key);
    }
}
