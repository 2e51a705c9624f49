package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.LinkedHashMap;

/**
 * Stand-in for the auto-scale part of B4A's layout loader (written for this project; the loader
 * itself, which reads .bal files, is not rebuilt).
 */
public class LayoutBuilder {
    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Multiplies each view's left, top, width, height and text size by
     * 1 + rate * ((screen width + screen height) / (320dip + 480dip) - 1).
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / ((320 + 480) * dm.density) - 1);
        for (ViewWrapperAndAnchor vw : views.values()) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vw.view.getLayoutParams();
            lp.leftMargin = (int) (lp.leftMargin * scale);
            lp.topMargin = (int) (lp.topMargin * scale);
            lp.width = (int) (lp.width * scale);
            lp.height = (int) (lp.height * scale);
            vw.view.setLayoutParams(lp);
            if (vw.view instanceof TextView) {
                TextView tv = (TextView) vw.view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
            }
        }
    }

    /** One view of a loaded layout. */
    public static class ViewWrapperAndAnchor {
        public final View view;

        public ViewWrapperAndAnchor(View view) {
            this.view = view;
        }
    }
}
