/*
 * Builds the planner's one screen and logs taps on its cells. onCreate ties a BA and an
 * ActivityWrapper to the activity's content frame. On the first create in a process it also runs
 * statemanager's process globals, and then it calls _activity_create. That sub makes a newtable
 * that reports to this activity under the prefix "Table". It gives the table one width per column
 * and one height per row, then adds it over the whole screen. The table's cell events come back to
 * _table_cellclick and _table_celllongclick, which log the cell's row and column.
 */
package com.telrovex.planner;

import anywheresoftware.b4a.BA;

/**
 * The start: shows the lesson grid over the whole activity and logs which cell was tapped.
 */
public class main extends android.app.Activity {
    /** The process globals run once a process, when the first activity starts. */
    public static boolean processGlobalsRun = false;
    public BA activityBA;
    public anywheresoftware.b4a.objects.ActivityWrapper _activity;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, BA takes this activity as its context and sets BA.applicationContext
        // from it, so it must be made before any keyword that needs a context.
        activityBA = new BA(null, this, null, "com.telrovex.planner.main");
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper();
        _activity.setObject((android.widget.FrameLayout) findViewById(android.R.id.content));
        try {
            // The static flag stays set for the life of the process, so only the first create runs
            // the process globals; statemanagerTest clears it to imitate a new process.
            boolean firstTime = !processGlobalsRun;
            if (firstTime) {
                processGlobalsRun = true;
                statemanager._process_globals();
            }
            _activity_create(firstTime);
        } catch (Exception e) {
            // The subs declare checked exceptions, so any failure is rethrown unchecked and the
            // activity fails to start.
            throw new RuntimeException(e);
        }
    }

/**
 * Null until _activity_create runs; the tests read its scroll view and cells through this field.
 */
public com.telrovex.planner.newtable _table = null;
public String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
_table = new com.telrovex.planner.newtable();
// Passing this activity and the prefix "Table" routes the table's cell events to the _table_ subs
// below, as mainTest's start test checks.
_table._initialize(activityBA,this,"Table");
// one width per column and one height per row of the table's fixed grid
for (_i = 0; _i < _table._columncount; _i++) {
// DipToCurrent scales by the display density; at density 1 each of the 20 columns is 80 pixels
// wide, so the grid panel is 1600 wide.
_table._columnwidths.Add(anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
 }
for (_i = 0; _i < _table._rowcount; _i++) {
_table._rowheights.Add(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
 }
// PerX and PerY of 100 percent give the full display width and height, placed at 0,0, so the
// scroll view covers the content frame.
_table._addtabletoactivity(_activity,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,activityBA));
return "";
}
public String  _table_cellclick(com.telrovex.planner.newtable._celltag _ct) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Table_CellClick: Row="+BA.NumberToString(_ct.Row)+", Col="+BA.NumberToString(_ct.Col));
return "";
}
public String  _table_celllongclick(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
// A long click hands over the label itself, so the cell's position comes from its tag; the cast
// needs that tag to be a _celltag.
com.telrovex.planner.newtable._celltag _ct = (com.telrovex.planner.newtable._celltag)(_lbl.getTag());
anywheresoftware.b4a.keywords.Common.Log("Table_CellLongClick: Row="+BA.NumberToString(_ct.Row)+", Col="+BA.NumberToString(_ct.Col));
return "";
}
}
