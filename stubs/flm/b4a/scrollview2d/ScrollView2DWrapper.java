package flm.b4a.scrollview2d;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Stand-in for the ScrollView2D library (written for this project, not the library's code): a view
 * that scrolls both ways over one content panel, built as a vertical ScrollView around a
 * HorizontalScrollView.
 */
public class ScrollView2DWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();
    private HorizontalScrollView horizontal;

    public void Initialize(BA ba, int contentWidth, int contentHeight, String eventName) {
        setObject(new ScrollView(ba.context));
        horizontal = new HorizontalScrollView(ba.context);
        panel.setObject(new FrameLayout(ba.context));
        // a scroll view measures its content unbounded: the minimum keeps the panel at its given size
        panel.getObject().setMinimumWidth(contentWidth);
        panel.getObject().setMinimumHeight(contentHeight);
        horizontal.addView(panel.getObject(), new FrameLayout.LayoutParams(contentWidth, contentHeight));
        getObject().addView(horizontal);
    }

    /** The content panel. */
    public PanelWrapper getPanel() {
        return panel;
    }

    /** Scrolls to the start (direction 0: top, left) or else to the end of the content, on the axes asked for. */
    public void FullScroll(byte direction, boolean vertical, boolean horizontally) {
        if (vertical)
            getObject().scrollTo(0, direction == 0 ? 0 : panel.getObject().getHeight());
        if (horizontally)
            horizontal.scrollTo(direction == 0 ? 0 : panel.getObject().getWidth(), 0);
    }
}
