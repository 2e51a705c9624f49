package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for B4A's PanelWrapper (written for this project): a panel that holds views where they are put. */
public class PanelWrapper extends ViewWrapper<FrameLayout> {
    public void AddView(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().addView(view, lp);
    }
}
