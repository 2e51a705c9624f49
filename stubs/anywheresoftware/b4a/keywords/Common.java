package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import anywheresoftware.b4a.BA;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

/**
 * Stand-in for B4A's Common keywords (written for this project, not B4A's code). All static: the
 * modules call them through a null field.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int White = 0xFFFFFFFF;
        public static final int LightGray = 0xFFCCCCCC;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A percentage of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    /** A percentage of the activity's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100);
    }

    /** The object that raised the event now running. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        return findSub(component, sub) != null;
    }

    /** Calls the component's sub with one argument and gives back its result. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        return findSub(component, sub).invoke(component, argument);
    }

    private static Method findSub(Object component, String sub) {
        for (Method m : component.getClass().getMethods()) {
            if (m.getName().equalsIgnoreCase("_" + sub))
                return m;
        }
        return null;
    }

    /**
     * Runs the messages already waiting on this thread's looper, taken from its queue one by one,
     * up to a marker posted behind them (the marker itself is not run).
     */
    public static void DoEvents() throws Exception {
        Runnable marker = () -> { };
        new Handler(Looper.myLooper()).post(marker);
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        for (Message m = (Message) next.invoke(Looper.myQueue()); m.getCallback() != marker;
                m = (Message) next.invoke(Looper.myQueue()))
            m.getTarget().dispatchMessage(m);
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset)
            throws UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }
}
