/*
 * Provides BASIC-style text helpers over Java String methods: find, left, right, lower-case and a
 * mid whose start is 1-based. _initialize only performs the framework's instance setup, and none
 * of the helpers keep state.
 */
package com.telrovex.planner;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sf2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telrovex.planner.sf2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", sf2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.telrovex.planner.main _main = null;
public com.telrovex.planner.statemanager _statemanager = null;
public com.telrovex.planner.starter _starter = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public long  _textfind(String _thetext,String _findstr) throws Exception{
// Returns a 0-based index, or -1 when absent. For example, finding "b" in "abc" gives 1, while
// _textmid would need start 2 for the same letter.
if (true) return _thetext.indexOf(_findstr);
return 0L;
}
public String  _textleft(String _thetext,int _howmany) throws Exception{
// A count longer than the text throws instead of returning the whole string.
if (true) return _thetext.substring(0,_howmany);
return "";
}
public String  _textlower(String _thetext) throws Exception{
if (true) return _thetext.toLowerCase();
return "";
}
public String  _textmid(String _thetext,int _start,int _howmany) throws Exception{
// start is 1-based
if (true) return _thetext.substring(_start-1,_start+_howmany-1);
return "";
}
public String  _textright(String _thetext,int _howmany) throws Exception{
// For example, right("planner", 3) becomes substring(4), which is "ner".
if (true) return _thetext.substring(_thetext.length()-_howmany);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
