package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

/** Stand-in for B4A's LabelWrapper (written for this project): a text view that raises events. */
public class LabelWrapper extends ViewWrapper<TextView> {
    /** Its clicks raise eventName_Click and its long clicks eventName_LongClick on ba. */
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase();
        setObject(new TextView(ba.context));
        getObject().setOnClickListener(v -> ba.raiseEvent2(v, false, event + "_click", false));
        getObject().setOnLongClickListener(v -> {
            ba.raiseEvent2(v, false, event + "_longclick", false);
            return true;
        });
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }
}
