/*
 * Keeps four string maps in memory, each backed by a file in the app's internal directory, and
 * exposes static get, put, remove and save calls for each one. Every get, put and remove first
 * loads its map from the file when the map is not initialized or needReload is set, and then
 * lowercases the key, so keys are case-insensitive. Values are held as their UTF-8 bytes read as
 * ISO-8859-1 text and are converted back on read. Puts and removes change only memory until the
 * matching save call writes that map to its file. _process_globals must run before any other call,
 * because the maps are null until it does.
 */
package com.telrovex.planner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class statemanager {
    private static statemanager mostCurrent = new statemanager();

    /**
     * Names of the files under the internal directory that back each store; they stay empty until
     * _process_globals assigns them.
     */
    public static String store1File = "";
    public static String store2File = "";
    public static String store3File = "";
    public static String store4File = "";
    /**
     * In-memory copies of the stores. A map that is not initialized counts as not loaded and is
     * read from its file on its next get, put or remove.
     */
    public static anywheresoftware.b4a.objects.collections.Map store1 = null;
    public static anywheresoftware.b4a.objects.collections.Map store2 = null;
    public static anywheresoftware.b4a.objects.collections.Map store3 = null;
    public static anywheresoftware.b4a.objects.collections.Map store4 = null;
    /**
     * When true, the next get, put or remove on any store rereads that store's file and marks the
     * other three maps to be reloaded; _clearreload sets it back to false.
     */
    public static boolean needReload = false;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public com.telrovex.planner.main _main = null;
    public com.telrovex.planner.starter _starter = null;

    /**
     * The class is used only through its static methods, so this call always throws.
     */
    public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
    /**
     * Returns the store3 value for the key, or an empty string when either the key or the file is
     * missing.
     */
    public static String  _getstore3(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
return _getstore3withdefault(_ba,_key,"");
}
/**
 * Loads store3 lazily and then looks up the lowercased key. If the file does not exist, the
 * default is returned as given; store3 and needReload are left as they were, so a later call
 * checks the file again.
 */
public static String  _getstore3withdefault(anywheresoftware.b4a.BA _ba,String _key,String _default) throws Exception{
if (statemanager.store3 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store3File)) { 
statemanager.store3 = File.ReadMap(File.getDirInternal(),statemanager.store3File);
 }else {
return _default;
 };
// Runs only after a successful read. It keeps the map just read and, if a reload was requested,
// drops the other three.
_clearreload(statemanager.store3);
 };
// values are kept as UTF-8 bytes read as ISO-8859-1 text; turn them back into UTF-8
return Common.BytesToString(BA.ObjectToString(statemanager.store3 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1"),0,BA.ObjectToString(statemanager.store3 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1").length,"UTF8");
}
public static String  _getstore2(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
return _getstore2withdefault(_ba,_key,"");
}
public static String  _getstore2withdefault(anywheresoftware.b4a.BA _ba,String _key,String _default) throws Exception{
if (statemanager.store2 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store2File)) { 
statemanager.store2 = File.ReadMap(File.getDirInternal(),statemanager.store2File);
 }else {
return _default;
 };
_clearreload(statemanager.store2);
 };
// The read works the same way as for store3. Worked example: a stored value "Ã©" gives the
// ISO-8859-1 bytes C3 A9, which decode as UTF-8 to "é". A missing key sends the default through
// the same conversion, so an ASCII default comes back unchanged while other characters may not.
return Common.BytesToString(BA.ObjectToString(statemanager.store2 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1"),0,BA.ObjectToString(statemanager.store2 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1").length,"UTF8");
}
public static String  _getstore1(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
return _getstore1withdefault(_ba,_key,"");
}
public static String  _getstore1withdefault(anywheresoftware.b4a.BA _ba,String _key,String _default) throws Exception{
if (statemanager.store1 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False  || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store1File)) { 
statemanager.store1 = File.ReadMap(File.getDirInternal(),statemanager.store1File);
 }else {
return _default;
 };
_clearreload(statemanager.store1);
 };
return Common.BytesToString(BA.ObjectToString(statemanager.store1 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1"),0,BA.ObjectToString(statemanager.store1 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1").length,"UTF8");
}
public static String  _getstore4(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
return _getstore4withdefault(_ba,_key,"");
}
public static String  _getstore4withdefault(anywheresoftware.b4a.BA _ba,String _key,String _default) throws Exception{
if (statemanager.store4 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store4File)) { 
statemanager.store4 = File.ReadMap(File.getDirInternal(),statemanager.store4File);
 }else {
return _default;
 };
_clearreload(statemanager.store4);
 };
return Common.BytesToString(BA.ObjectToString(statemanager.store4 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1"),0,BA.ObjectToString(statemanager.store4 .GetDefault(_key.toLowerCase(),_default)).getBytes("ISO-8859-1").length,"UTF8");
}
// the flag asks every store to reload: each store other than the one just read reloads on its next use
private static void _clearreload(anywheresoftware.b4a.objects.collections.Map _read) {
// With no pending reload, no map is touched and only the flag line below runs.
if (statemanager.needReload) { 
// The reference comparison keeps the map just loaded. Each other store gets a new Map wrapper that
// is not initialized, so its next use rereads its file and any unsaved changes in it are dropped.
if (statemanager.store1 != _read) statemanager.store1 = new anywheresoftware.b4a.objects.collections.Map();
if (statemanager.store2 != _read) statemanager.store2 = new anywheresoftware.b4a.objects.collections.Map();
if (statemanager.store3 != _read) statemanager.store3 = new anywheresoftware.b4a.objects.collections.Map();
if (statemanager.store4 != _read) statemanager.store4 = new anywheresoftware.b4a.objects.collections.Map();
 };
// This runs after every successful load or create, whether or not a reload was pending.
statemanager.needReload = Common.False;
}
/**
 * Resets all four maps to uninitialized wrappers, so the first use of each store reads its file.
 * It also sets the file names that every load and save uses.
 */
public static String  _process_globals() throws Exception{
store1File = "";
store2File = "";
store3File = "";
store4File = "";
store1File = BA.__b(new byte[] {},537485);
store2File = BA.__b(new byte[] {},626607);
store3File = BA.__b(new byte[] {},190946);
store4File = BA.__b(new byte[] {},819398);
store1 = new anywheresoftware.b4a.objects.collections.Map();
store2 = new anywheresoftware.b4a.objects.collections.Map();
store3 = new anywheresoftware.b4a.objects.collections.Map();
store4 = new anywheresoftware.b4a.objects.collections.Map();
needReload = Common.False;
return "";
}
/**
 * Writes store3 to its file only when the map has been loaded or created; a map that was never
 * loaded leaves the file as it is. The write stores the map's current contents.
 */
public static String  _savestore3(anywheresoftware.b4a.BA _ba) throws Exception{
if (statemanager.store3 .IsInitialized()) { 
File.WriteMap(File.getDirInternal(),statemanager.store3File,statemanager.store3);
 };
return "";
}
public static String  _savestore2(anywheresoftware.b4a.BA _ba) throws Exception{
if (statemanager.store2 .IsInitialized()) { 
File.WriteMap(File.getDirInternal(),statemanager.store2File,statemanager.store2);
 };
return "";
}
public static String  _savestore1(anywheresoftware.b4a.BA _ba) throws Exception{
if (statemanager.store1 .IsInitialized()) { 
File.WriteMap(File.getDirInternal(),statemanager.store1File,statemanager.store1);
 };
return "";
}
public static String  _savestore4(anywheresoftware.b4a.BA _ba) throws Exception{
if (statemanager.store4 .IsInitialized()) { 
File.WriteMap(File.getDirInternal(),statemanager.store4File,statemanager.store4);
 };
return "";
}
/**
 * Loads store3 as the getter does, except that a missing file gives a new empty map instead of an
 * early return, so the put always has a map to write into. The change stays in memory until
 * _savestore3 runs.
 */
public static String  _putstore3(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
if (statemanager.store3 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store3File)) { 
statemanager.store3 = File.ReadMap(File.getDirInternal(),statemanager.store3File);
 }else {
statemanager.store3 .Initialize();
 };
_clearreload(statemanager.store3);
 };
// store the UTF-8 bytes of the value as ISO-8859-1 text
statemanager.store3 .Put(_key.toLowerCase(),Common.BytesToString(_value.getBytes("UTF8"),0,_value.getBytes("UTF8").length,"ISO-8859-1"));
return "";
}
public static String  _putstore2(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
if (statemanager.store2 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store2File)) { 
statemanager.store2 = File.ReadMap(File.getDirInternal(),statemanager.store2File);
 }else {
statemanager.store2 .Initialize();
 };
_clearreload(statemanager.store2);
 };
statemanager.store2 .Put(_key.toLowerCase(),Common.BytesToString(_value.getBytes("UTF8"),0,_value.getBytes("UTF8").length,"ISO-8859-1"));
return "";
}
public static String  _putstore1(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
if (statemanager.store1 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False  || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store1File)) { 
statemanager.store1 = File.ReadMap(File.getDirInternal(),statemanager.store1File);
 }else {
statemanager.store1 .Initialize();
 };
_clearreload(statemanager.store1);
 };
statemanager.store1 .Put(_key.toLowerCase(),Common.BytesToString(_value.getBytes("UTF8"),0,_value.getBytes("UTF8").length,"ISO-8859-1"));
return "";
}
public static String  _putstore4(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
if (statemanager.store4 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store4File)) { 
statemanager.store4 = File.ReadMap(File.getDirInternal(),statemanager.store4File);
 }else {
statemanager.store4 .Initialize();
 };
_clearreload(statemanager.store4);
 };
statemanager.store4 .Put(_key.toLowerCase(),Common.BytesToString(_value.getBytes("UTF8"),0,_value.getBytes("UTF8").length,"ISO-8859-1"));
return "";
}
/**
 * Loads or creates store3 the same way as the put, then removes the lowercased key. Removing a key
 * that is not there leaves the map unchanged, and the file changes only when _savestore3 runs.
 */
public static String  _removestore3(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
if (statemanager.store3 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store3File)) { 
statemanager.store3 = File.ReadMap(File.getDirInternal(),statemanager.store3File);
 }else {
statemanager.store3 .Initialize();
 };
_clearreload(statemanager.store3);
 };
statemanager.store3 .Remove(_key.toLowerCase());
return "";
}
public static String  _removestore2(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
if (statemanager.store2 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store2File)) { 
statemanager.store2 = File.ReadMap(File.getDirInternal(),statemanager.store2File);
 }else {
statemanager.store2 .Initialize();
 };
_clearreload(statemanager.store2);
 };
statemanager.store2 .Remove(_key.toLowerCase());
return "";
}
public static String  _removestore1(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
if (statemanager.store1 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False  || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store1File)) { 
statemanager.store1 = File.ReadMap(File.getDirInternal(),statemanager.store1File);
 }else {
statemanager.store1 .Initialize();
 };
_clearreload(statemanager.store1);
 };
statemanager.store1 .Remove(_key.toLowerCase());
return "";
}
/**
 * Unlike the other removes, this one returns a result. Example: a key holding "x" gives true,
 * while an absent key gives false. A key holding an empty string also gives false, even though
 * that entry is removed.
 */
public static boolean  _removestore4(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
if (statemanager.store4 .IsInitialized()==anywheresoftware.b4a.keywords.Common.False || statemanager.needReload) { 
if (File.Exists(File.getDirInternal(),statemanager.store4File)) { 
statemanager.store4 = File.ReadMap(File.getDirInternal(),statemanager.store4File);
 }else {
statemanager.store4 .Initialize();
 };
_clearreload(statemanager.store4);
 };
// true when the key held a non-empty value
Object _removed = statemanager.store4 .Remove(_key.toLowerCase());
return _removed != null && BA.ObjectToString(_removed).equals("") == false;
}
}
