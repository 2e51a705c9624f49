/*
 * Builds a scrollable grid of label cells, each tagged with its row and column, and passes taps on
 * them to a caller-supplied target. _initialize must run first: it triggers _class_globals, which
 * sizes a 30 by 20 cell array and sets default colours, and then creates a label for every cell.
 * The caller fills _columnwidths and _rowheights before _addtabletoactivity lays the labels out
 * inside a two-way scroll view. _setcellbackground paints one cell through a scratch bitmap,
 * canvas and rectangle held in fields and reused on every call. Clicks reach _cell_click and
 * _cell_longclick and are forwarded to the sub named by the prefix plus "_CellClick" or
 * "_CellLongClick".
 */
package com.telrovex.planner;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class newtable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once. The sub method table is static, so it is loaded once
     * per class and shared by all instances. Globals are then set up either by a reflective call
     * in shell mode or by a raised class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telrovex.planner.newtable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", newtable.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _rowcount = 0;
public int _columncount = 0;
public flm.b4a.scrollview2d.ScrollView2DWrapper _scrollview = null;
/**
 * Indexed [row][col]. _addtabletoactivity indexes it by position in _rowheights and _columnwidths,
 * so those lists may hold at most _rowcount and _columncount entries.
 */
public newtable._cell[][] _cells = null;
public anywheresoftware.b4a.objects.collections.List _columnwidths = null;
public anywheresoftware.b4a.objects.collections.List _rowheights = null;
/**
 * Used as the scroll view's background, so it is the colour that shows in the gaps between cells.
 */
public int _gridcolor = 0;
public int _textcolor = 0;
public int _cellcolor = 0;
/**
 * One dip converted to pixels. It is subtracted from every label's width and height.
 */
public int _gridlinewidth = 0;
public Object _eventtarget = null;
public String _eventprefix = "";
/**
 * The fraction of the bitmap side that each icon square takes. For example, 0.25 of a
 * 200-pixel-wide cell gives 50-pixel icons, so four fit across.
 */
public float _iconscale = 0f;
public float _borderratio = 0f;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sourcebitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _iconbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _drawrect = null;
public b4a.example.dateutils _dateutils = null;
public com.telrovex.planner.main _main = null;
public com.telrovex.planner.statemanager _statemanager = null;
public com.telrovex.planner.starter _starter = null;
/**
 * Sums the column widths and row heights into the scroll content size, so widths 100 and 80 give
 * 180. It then places each label at running x and y offsets, with x reset to 0 at the start of
 * every row.
 */
public String  _addtabletoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _left,int _top,int _width,int _height) throws Exception{
int _contentw = 0;
int _contenth = 0;
int _x = 0;
int _y = 0;
int _col = 0;
int _row = 0;
_contentw = 0;
_contenth = 0;
{
final int step3 = 1;
final int limit3 = (int) (_columnwidths.getSize()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_contentw = (int) (_contentw+BA.ObjectToNumber(_columnwidths.Get(_i)));
 }
};
{
final int step6 = 1;
final int limit6 = (int) (_rowheights.getSize()-1);
for (int _i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_contenth = (int) (_contenth+BA.ObjectToNumber(_rowheights.Get(_i)));
 }
};
// The scroll view must be initialized with its content size before it is added to the activity.
_scrollview.Initialize(ba,_contentw,_contenth,"SV");
_scrollview.setColor(_gridcolor);
_activity.AddView((android.view.View)(_scrollview.getObject()),_left,_top,_width,_height);
_x = 0;
_y = 0;
// Cells are shrunk by the grid line width so the scroll view's colour shows through as grid lines
{
final int step11 = 1;
final int limit11 = (int) (_rowheights.getSize()-1);
for (_row = (int) (0) ; (step11 > 0 && _row <= limit11) || (step11 < 0 && _row >= limit11); _row = ((int)(0 + _row + step11)) ) {
{
final int step12 = 1;
final int limit12 = (int) (_columnwidths.getSize()-1);
for (_col = (int) (0) ; (step12 > 0 && _col <= limit12) || (step12 < 0 && _col >= limit12); _col = ((int)(0 + _col + step12)) ) {
// A column 100 wide with a 2-pixel grid line gives a 98-pixel label, leaving a 2-pixel strip of
// the grid colour to its right.
_scrollview.getPanel().AddView((android.view.View)(_cells[_row][_col].lbl.getObject()),_x,_y,(int) (BA.ObjectToNumber(_columnwidths.Get(_col))-_gridlinewidth),(int) (BA.ObjectToNumber(_rowheights.Get(_row))-_gridlinewidth));
// x advances by the full column width, not the shrunk label width, which keeps the gap open.
_x = (int) (_x+BA.ObjectToNumber(_columnwidths.Get(_col)));
 }
};
_y = (int) (_y+BA.ObjectToNumber(_rowheights.Get(_row)));
_x = 0;
 }
};
return "";
}
/**
 * The sender label's tag is the _celltag set in _initialize, so the target receives the row and
 * column. If the target lacks the sub, the click is dropped.
 */
public String  _cell_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
newtable._celltag _ct = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ct = (newtable._celltag)(_lbl.getTag());
if (__c.SubExists(ba,_eventtarget,_eventprefix+"_CellClick")) { 
__c.CallSubNew2(ba,_eventtarget,_eventprefix+"_CellClick",_ct);
 };
return "";
}
/**
 * Unlike a click, a long click passes the label itself rather than its tag.
 */
public String  _cell_longclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (__c.SubExists(ba,_eventtarget,_eventprefix+"_CellLongClick")) { 
__c.CallSubNew2(ba,_eventtarget,_eventprefix+"_CellLongClick",_lbl);
 };
return "";
}
/**
 * Runs from innerInitialize. The array's dimensions come from _rowcount and _columncount as set
 * here, so changing those fields later does not resize _cells.
 */
public String  _class_globals() throws Exception{
_rowcount = 30;
_columncount = 20;
_scrollview = new flm.b4a.scrollview2d.ScrollView2DWrapper();
// Each _cell is constructed without calling its Initialize, so lbl stays null until _initialize
// assigns a label.
_cells = new newtable._cell[_rowcount][];
{
int d0 = _cells.length;
int d1 = _columncount;
for (int i0 = 0;i0 < d0;i0++) {
_cells[i0] = new newtable._cell[d1];
for (int i1 = 0;i1 < d1;i1++) {
_cells[i0][i1] = new newtable._cell();
}
}
};
_columnwidths = new anywheresoftware.b4a.objects.collections.List();
_rowheights = new anywheresoftware.b4a.objects.collections.List();
_gridcolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_cellcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_gridlinewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent(1);
_eventtarget = new Object();
_eventprefix = "";
_iconscale = (float) (0.25);
_borderratio = (float) (0.1);
_sourcebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iconbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_drawrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
return "";
}
/**
 * innerInitialize must come first, because it creates the objects the rest of this method uses.
 * Both size lists start empty here. Every label gets the event name "Cell", which routes its
 * events to _cell_click and _cell_longclick.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _prefix) throws Exception{
innerInitialize(_ba);
int _row = 0;
int _col = 0;
newtable._celltag _ct = null;
anywheresoftware.b4a.objects.LabelWrapper _cl = null;
_columnwidths.Initialize();
_rowheights.Initialize();
_eventtarget = _target;
_eventprefix = _prefix;
{
final int step5 = 1;
final int limit5 = (int) (_rowcount-1);
for (_row = (int) (0) ; (step5 > 0 && _row <= limit5) || (step5 < 0 && _row >= limit5); _row = ((int)(0 + _row + step5)) ) {
{
final int step6 = 1;
final int limit6 = (int) (_columncount-1);
for (_col = (int) (0) ; (step6 > 0 && _col <= limit6) || (step6 < 0 && _col >= limit6); _col = ((int)(0 + _col + step6)) ) {
_ct = new newtable._celltag();
// Lesson, Day and theType stay 0 here; only Row and Col are filled.
_ct.Initialize();
_ct.Row = _row;
_ct.Col = _col;
_cl = new anywheresoftware.b4a.objects.LabelWrapper();
_cl.Initialize(ba,"Cell");
_cl.setTag(_ct);
_cl.setColor(_cellcolor);
_cl.setTextColor(_textcolor);
_cells[_row][_col].lbl = _cl;
 }
};
 }
};
return "";
}
public String  _scrolltotop() throws Exception{
// Lets pending messages run before the scroll view is raised and scrolled.
anywheresoftware.b4a.keywords.Common.DoEvents();
_scrollview.BringToFront();
_scrollview.FullScroll((byte) 0,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Draws into a mutable bitmap the size of the label: it fills the base colour, or a border colour
 * with a base-coloured inner rectangle, then optionally a row of icons, and finally sets the
 * result as the label's background.
 */
public String  _setcellbackground(int _row,int _col,newtable._backgrounddetail _bd) throws Exception{
int _i = 0;
int _j = 0;
int _l = 0;
// A row or column outside _cells throws here. The error is logged and the method returns with the
// cell unchanged.
try { _sourcebitmap.InitializeMutable(_cells[_row][_col].lbl.getWidth(),_cells[_row][_col].lbl.getHeight());
 } 
       catch (Exception e7) {
			ba.setLastException(e7); anywheresoftware.b4a.keywords.Common.Log("Error in NewTable. Background. Out of bounds? Row="+BA.NumberToString(_row)+", col="+BA.NumberToString(_col));
if (true) return "";
 };
if (_bd.isABorder==anywheresoftware.b4a.keywords.Common.False) { 
_canvas.Initialize2((android.graphics.Bitmap)(_sourcebitmap.getObject()));
_canvas.DrawColor(_bd.baseColor);
 }else {
_canvas.Initialize2((android.graphics.Bitmap)(_sourcebitmap.getObject()));
_canvas.DrawColor(_bd.borderColor);
// The border thickness follows the bitmap's width in portrait and its height in landscape
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)) { 
// For example, a 200 by 100 bitmap with ratio 0.1 is inset by 20 on every side, giving the
// rectangle (20, 20, 180, 80).
_drawrect.Initialize((int) (_sourcebitmap.getWidth()*_borderratio),(int) (_sourcebitmap.getWidth()*_borderratio),(int) (_sourcebitmap.getWidth()-_borderratio*_sourcebitmap.getWidth()),(int) (_sourcebitmap.getHeight()-_borderratio*_sourcebitmap.getWidth()));
 }else {
// The same 200 by 100 bitmap is inset by 10 here, giving (10, 10, 190, 90).
_drawrect.Initialize((int) (_sourcebitmap.getHeight()*_borderratio),(int) (_sourcebitmap.getHeight()*_borderratio),(int) (_sourcebitmap.getWidth()-_borderratio*_sourcebitmap.getHeight()),(int) (_sourcebitmap.getHeight()-_borderratio*_sourcebitmap.getHeight()));
 };
// Filling the inner rectangle with the base colour leaves only a ring of border colour.
_canvas.DrawRect((android.graphics.Rect)(_drawrect.getObject()),_bd.baseColor,anywheresoftware.b4a.keywords.Common.True,1);
 };
if (_bd.areIcons==anywheresoftware.b4a.keywords.Common.True) { 
_i = 0;
_j = 0;
// Icons are placed side by side in portrait and stacked top to bottom in landscape
{
final int step18 = 1;
final int limit18 = (int) (_bd.iconList.getSize()-1);
for (_l = (int) (0) ; (step18 > 0 && _l <= limit18) || (step18 < 0 && _l >= limit18); _l = ((int)(0 + _l + step18)) ) {
_iconbitmap.setObject((android.graphics.Bitmap)(_bd.iconList.Get(_l)));
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)) { 
// With a 200-pixel width and scale 0.25, the icons occupy 50-pixel squares starting at x = 0, 50,
// 100 and 150.
_drawrect.Initialize(_i,0,(int) (_i+_sourcebitmap.getWidth()*_iconscale),(int) (_sourcebitmap.getWidth()*_iconscale));
 }else {
_drawrect.Initialize(0,_j,(int) (_sourcebitmap.getHeight()*_iconscale),(int) (_j+_sourcebitmap.getHeight()*_iconscale));
 };
// A null source rectangle draws the whole icon, stretched into the destination square.
_canvas.DrawBitmap((android.graphics.Bitmap)(_iconbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_drawrect.getObject()));
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)) { 
_i = (int) (_i+(_sourcebitmap.getWidth()*_iconscale));
 }else {
_j = (int) (_j+(_sourcebitmap.getHeight()*_iconscale));
 };
 }
};
 };
// The canvas draws onto _sourcebitmap, so this is the bitmap just painted.
_cells[_row][_col].lbl.SetBackgroundImage((android.graphics.Bitmap)(_canvas.getBitmap().getObject()));
if (true) return "";
return "";
}
/**
 * Describes one cell's look for _setcellbackground. iconList entries are cast to Bitmap when
 * drawn.
 */
public static class _backgrounddetail{
public boolean IsInitialized;
public int baseColor;
public boolean isABorder;
public int borderColor;
public boolean areIcons;
public anywheresoftware.b4a.objects.collections.List iconList;
public void Initialize() {
IsInitialized = true;
baseColor = 0;
isABorder = false;
borderColor = 0;
areIcons = false;
iconList = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Stored as each label's tag. Lesson, Day and theType are zeroed by Initialize and are not set
 * anywhere in this class.
 */
public static class _celltag{
public boolean IsInitialized;
public int Row;
public int Col;
public int Lesson;
public int Day;
public int theType;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
Lesson = 0;
Day = 0;
theType = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _cell{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper lbl;
public void Initialize() {
IsInitialized = true;
lbl = new anywheresoftware.b4a.objects.LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Records the sender and always reports SubNotFound, leaving dispatch to the framework's method
 * table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
