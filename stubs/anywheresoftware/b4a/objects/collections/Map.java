package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.LinkedHashMap;

/** Stand-in for B4A's Map (written for this project). */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public Object GetDefault(Object key, Object defaultValue) {
        return getObject().containsKey(key) ? getObject().get(key) : defaultValue;
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    /** Gives back the removed value, or null when the key was missing. */
    public Object Remove(Object key) {
        return getObject().remove(key);
    }
}
