/*
 * Checks that every listed layout's generated LS_general script scales a single label by the
 * auto-scale rate on a 480x800 dip screen. Each layout's class is found by name, and its static
 * LS_general is invoked through reflection with a map that holds one fresh TextView. The test then
 * compares the label's margins, size and text size with the product of each starting value and one
 * expected factor.
 */
package com.telrovex.planner.designerscripts;

import static org.junit.Assert.*;

import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 9: every layout's auto-scale script, on a screen of 480x800 dip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LS_generalTest {
    /**
     * Each name is turned into the class name "LS_" + name; a name without a matching class fails
     * the test with ClassNotFoundException.
     */
    private static final String[] LAYOUTS = {"about", "blank_layout", "colours", "edit_lesson", "export_lessons",
        "lesson_info", "lesson_info_new", "move_lesson", "pic_win", "settings", "settingsx", "setup_breaks",
        "setup_timetable", "setup_times2", "setup_week", "todo", "week_view"};

    @Test
    public void viewsGrowByTheRate() throws Exception {
        // The expected factor uses rate 0.3 and the 320+480 dip reference screen: (480+800)/800 =
        // 1.6, so 1 + 0.3 × 0.6 = 1.18.
        double scale = 1 + 0.3 * ((480 + 800) / 800.0 - 1);
        for (String layout : LAYOUTS) {
            TextView view = new TextView(RuntimeEnvironment.getApplication());
            // A new view is made for each layout, so the scaling of one script does not compound
            // into the next.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 50);
            lp.leftMargin = 10;
            lp.topMargin = 20;
            view.setLayoutParams(lp);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
            LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
            views.put("label1", new LayoutBuilder.ViewWrapperAndAnchor(view));
            // The four arguments are the view map, the screen width and height, and a scale of 1;
            // null as the first argument of invoke calls the static method.
            Class.forName("com.telrovex.planner.designerscripts.LS_" + layout)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, 480, 800, 1f);
            // The layout name is the assertion message, which shows which script failed; with
            // 1.18, the left margin of 10 truncates to 11 and the top margin of 20 to 23.
            assertEquals(layout, (int) (10 * scale), lp.leftMargin);
            assertEquals(layout, (int) (20 * scale), lp.topMargin);
            assertEquals(layout, (int) (100 * scale), lp.width);
            assertEquals(layout, (int) (50 * scale), lp.height);
            // Text size is a float, so it is compared within 0.01 instead of being truncated like
            // the layout values.
            assertEquals(layout, 20 * scale, view.getTextSize(), 0.01);
        }
    }
}
