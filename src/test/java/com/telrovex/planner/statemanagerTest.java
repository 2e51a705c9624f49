/*
 * Exercises statemanager's four key-value stores against the files folder of a newly started main.
 * Before each test the process-globals flag is cleared, so onCreate runs
 * statemanager._process_globals again, as it would in a new process. The tests cover a save and a
 * reload through needReload with non-ASCII text, keys that ignore case, default values and
 * removal, and one file per store.
 */
package com.telrovex.planner;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the four stores, in the running app's files folder. */
@RunWith(RobolectricTestRunner.class)
public class statemanagerTest {
    private File filesDir;

    @Before
    public void start_main_in_a_new_process() {
        // The static flag survives between tests in the same JVM; without this reset, later tests
        // would skip the process globals.
        main.processGlobalsRun = false;
        filesDir = Robolectric.buildActivity(main.class).setup().get().getFilesDir();
    }

    @Test
    public void putSaveReloadGet() throws Exception {
        // Accented Latin, CJK, a surrogate-pair emoji and punctuation must all come back unchanged
        // after the round trip through the file.
        String value = "Maths \u00e9t\u00e9 \u6570\u5b66 \ud83d\udcda = #1";
        statemanager._putstore1(null, "Lesson", value);
        statemanager._savestore1(null);
        assertTrue(new File(filesDir, statemanager.store1File).isFile());
        statemanager._putstore2(null, "Room", "B12");
        statemanager._savestore2(null);
        // These changes are made after the save, so a reload from the files must discard them.
        statemanager._putstore1(null, "Lesson", "not saved");
        statemanager._putstore2(null, "Room", "not saved");
        statemanager.needReload = true;
        // Setting needReload makes the next get read the saved files, and the lower-case key still
        // finds "Lesson".
        assertEquals(value, statemanager._getstore1(null, "lesson"));
        assertFalse(statemanager.needReload);
        // store2 also gives its saved value rather than the unsaved change.
        assertEquals("B12", statemanager._getstore2(null, "room"));
    }

    @Test
    public void storeRules() throws Exception {
        // A missing key gives an empty string, or the supplied default when the WithDefault form
        // is used.
        assertEquals("", statemanager._getstore2(null, "missing"));
        assertEquals("none", statemanager._getstore2withdefault(null, "missing", "none"));
        statemanager._putstore2(null, "Room", "B12");
        assertEquals("B12", statemanager._getstore2(null, "ROOM"));
        assertEquals("none", statemanager._getstore2withdefault(null, "missing", "none"));
        statemanager._removestore2(null, "room");
        assertEquals("", statemanager._getstore2(null, "Room"));

        statemanager._putstore4(null, "full", "x");
        statemanager._putstore4(null, "empty", "");
        // Removal ignores the case of the key and gives true only when a non-empty value was
        // there: the second removal and the key holding "" both give false.
        assertTrue(statemanager._removestore4(null, "FULL"));
        assertFalse(statemanager._removestore4(null, "full"));
        assertFalse(statemanager._removestore4(null, "empty"));
    }

    @Test
    public void fourStoresKeepFourFiles() throws Exception {
        statemanager._putstore1(null, "k", "one");
        statemanager._putstore2(null, "k", "two");
        statemanager._putstore3(null, "k", "three");
        statemanager._putstore4(null, "k", "four");
        statemanager._savestore1(null);
        statemanager._savestore2(null);
        statemanager._savestore3(null);
        statemanager._savestore4(null);
        // The files folder of a fresh test holds nothing else, so exactly four files means one
        // file for each store.
        assertEquals(4, filesDir.list().length);
        // Running the process globals again reloads every store from its own file.
        statemanager._process_globals();
        assertEquals("one", statemanager._getstore1(null, "k"));
        assertEquals("two", statemanager._getstore2(null, "k"));
        assertEquals("three", statemanager._getstore3(null, "k"));
        assertEquals("four", statemanager._getstore4(null, "k"));
    }
}
