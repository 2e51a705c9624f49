/*
 * Starts main under Robolectric with native graphics before each test, idles the main looper, and
 * keeps the content frame and the table's scroll view. The tests check the launch wiring, the
 * grid's geometry and drawn pixels, and the tap and long-tap logging. They also check cell
 * background images in portrait and landscape, rows and columns out of range, and scrolling back
 * to the top. Helpers take a screenshot of the decor view, fetch a cell's TextView, and join the
 * messages logged under the "B4A" tag.
 */
package com.telrovex.planner;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Jobs 1 to 6: the start and its grid table, as main joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class mainTest {
    private main m;
    private FrameLayout content;
    private ScrollView sv;

    @Before
    public void start_main() {
        m = Robolectric.buildActivity(main.class).setup().get();
        // Idling runs the posted layout passes, so view sizes and positions are set before any
        // test reads them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        content = m.findViewById(android.R.id.content);
        sv = m._table._scrollview.getObject();
    }

    private Bitmap screenshot() {
        View root = m.getWindow().getDecorView();
        // ARGB_8888 keeps full colour, so getPixel can be compared with exact colour values.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        return shot;
    }

    private TextView cell(int row, int col) {
        return m._table._cells[row][col].lbl.getObject();
    }

    private String log() {
        StringBuilder sb = new StringBuilder();
        // Common.Log writes under the "B4A" tag; each message gets its own newline, so an empty
        // log gives "".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            sb.append(item.msg).append('\n');
        return sb.toString();
    }

    /** Also the README's start command: it leaves a screenshot in target/main.png. */
    @Test
    public void start() throws Exception {
        // Resolving the launcher intent proves the manifest makes main the app's launch activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(m.getPackageName());
        assertEquals(main.class.getName(), m.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        // store1 is set by statemanager's process globals, which onCreate ran on the first create.
        assertNotNull(statemanager.store1);
        assertSame(m, m._table._eventtarget);
        assertEquals("Table", m._table._eventprefix);
        assertSame(sv, content.getChildAt(0));
        assertEquals(content.getWidth(), sv.getWidth());
        assertEquals(content.getHeight(), sv.getHeight());
        FrameLayout panel = m._table._scrollview.getPanel().getObject();
        // A grid of 30 rows by 20 columns gives 600 labels, all direct children of the one
        // scrolled panel.
        assertEquals(30 * 20, panel.getChildCount());
        for (int row = 0; row < 30; row++)
            for (int col = 0; col < 20; col++)
                assertSame(panel, cell(row, col).getParent());
        // The path is relative to the working folder, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            screenshot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void gridLayout() {
        FrameLayout panel = m._table._scrollview.getPanel().getObject();
        // 20 columns of 80 give a width of 1600, and 30 rows of 40 give a height of 1200.
        assertEquals(20 * 80, panel.getWidth());
        assertEquals(30 * 40, panel.getHeight());
        assertEquals(0xFFCCCCCC, ((ColorDrawable) sv.getBackground()).getColor());
        TextView lbl = cell(2, 3);
        assertEquals(3 * 80, lbl.getLeft());
        assertEquals(2 * 40, lbl.getTop());
        // Each label is one pixel short of its 80x40 slot, so the light grey background shows as
        // grid lines at x=79 and y=39, which the pixel checks below read.
        assertEquals(79, lbl.getWidth());
        assertEquals(39, lbl.getHeight());
        Bitmap shot = screenshot();
        assertEquals(Color.WHITE, shot.getPixel(40, 20));
        assertEquals(0xFFCCCCCC, shot.getPixel(79, 20));
        assertEquals(0xFFCCCCCC, shot.getPixel(40, 39));
    }

    @Test
    public void cellTap() {
        // A single tap must log exactly one line, with the row and column of that cell.
        cell(4, 5).performClick();
        assertEquals("Table_CellClick: Row=4, Col=5\n", log());
    }

    @Test
    public void cellLongTap() {
        // performLongClick returns true because the long-click listener consumes the event.
        assertTrue(cell(7, 1).performLongClick());
        assertEquals("Table_CellLongClick: Row=7, Col=1\n", log());
    }

    @Test
    public void tapOnTargetWithoutTheSubIsIgnored() throws Exception {
        newtable table = new newtable();
        // A plain Object as the event target has no matching subs, so taps and long taps must
        // neither log nor throw.
        table._initialize(m.activityBA, new Object(), "Table");
        table._cells[0][0].lbl.getObject().performClick();
        table._cells[0][0].lbl.getObject().performLongClick();
        assertEquals("", log());
    }

    private newtable._backgrounddetail detail(boolean icons) {
        // The base colour is yellow with a blue border, and the icon list holds two 4x4 icons, one
        // red and one green.
        newtable._backgrounddetail bd = new newtable._backgrounddetail();
        bd.Initialize();
        bd.baseColor = Color.YELLOW;
        bd.isABorder = true;
        bd.borderColor = Color.BLUE;
        bd.areIcons = icons;
        bd.iconList.Initialize();
        for (int color : new int[] {Color.RED, Color.GREEN}) {
            Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            icon.eraseColor(color);
            bd.iconList.Add(icon);
        }
        return bd;
    }

    private Bitmap background(int row, int col) {
        return ((BitmapDrawable) cell(row, col).getBackground()).getBitmap();
    }

    @Test
    public void cellBackground() throws Exception {
        // The image is drawn at the size of the label, 79x39, as the next two assertions confirm.
        m._table._setcellbackground(1, 2, detail(true));
        Bitmap b = background(1, 2);
        assertEquals(79, b.getWidth());
        assertEquals(39, b.getHeight());
        // icons of 19x19 side by side at the top, the border inset by 7 (79 x 0.1) on every side
        assertEquals(Color.RED, b.getPixel(10, 10));
        assertEquals(Color.GREEN, b.getPixel(30, 10));
        assertEquals(Color.YELLOW, b.getPixel(50, 25));
        assertEquals(Color.BLUE, b.getPixel(40, 34));
        assertEquals(Color.BLUE, b.getPixel(74, 25));

        // With no border and no icons, the whole image is the base colour, sampled here near a
        // corner.
        newtable._backgrounddetail plain = detail(false);
        plain.isABorder = false;
        m._table._setcellbackground(1, 3, plain);
        assertEquals(Color.YELLOW, background(1, 3).getPixel(1, 1));
    }

    @Test
    @Config(qualifiers = "land")
    public void cellBackgroundInLandscapeAndOutOfRange() throws Exception {
        m._table._setcellbackground(0, 0, detail(true));
        Bitmap b = background(0, 0);
        // icons of 9x9 stacked at the left, the border inset by 3 (39 x 0.1) on every side
        assertEquals(Color.RED, b.getPixel(4, 4));
        assertEquals(Color.GREEN, b.getPixel(4, 13));
        assertEquals(Color.YELLOW, b.getPixel(5, 25));
        assertEquals(Color.BLUE, b.getPixel(40, 2));
        assertEquals(Color.YELLOW, b.getPixel(74, 30));

        // Row 30 and column 20 are each one past the last index, so each call only logs an error;
        // the check fixes the order of the first two lines only.
        m._table._setcellbackground(30, 0, detail(false));
        m._table._setcellbackground(0, 20, detail(false));
        assertTrue(log().startsWith("Error in NewTable. Background. Out of bounds? Row=30, col=0\n"
                + "Error in NewTable. Background. Out of bounds? Row=0, col=20\n"));
        // The last row's cell still has its plain colour background, so the out-of-range calls
        // drew on no cell.
        assertTrue(cell(29, 0).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void scrollToTop() throws Exception {
        HorizontalScrollView horizontal = (HorizontalScrollView) sv.getChildAt(0);
        // Both axes are scrolled away from zero first, so the reset is visible on each of them.
        sv.scrollTo(0, 500);
        horizontal.scrollTo(600, 0);
        assertEquals(500, sv.getScrollY());
        assertEquals(600, horizontal.getScrollX());
        // Adding a view on top of the content frame makes _scrolltotop also bring the scroll view
        // back to the front, which the last check confirms.
        content.addView(new View(m));
        m._table._scrolltotop();
        assertEquals(0, sv.getScrollY());
        assertEquals(0, horizontal.getScrollX());
        assertSame(sv, content.getChildAt(content.getChildCount() - 1));
    }
}
