/*
 * Checks sf2's string helpers on one instance set up with the BA of a started main. Find gives a
 * 0-based index or -1, left and right take characters from each end, mid takes a 1-based start and
 * a length, and lower makes lower case.
 */
package com.telrovex.planner;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the string helpers. */
@RunWith(RobolectricTestRunner.class)
public class sf2Test {
    @Test
    public void helpers() throws Exception {
        sf2 s = new sf2();
        s._initialize(Robolectric.buildActivity(main.class).setup().get().activityBA);
        assertEquals(2, s._textfind("abcdef", "cd"));
        assertEquals(-1, s._textfind("abcdef", "x"));
        assertEquals("ab", s._textleft("abcdef", 2));
        assertEquals("ef", s._textright("abcdef", 2));
        // Start 2 with length 3 gives "bcd", so the start counts from 1.
        assertEquals("bcd", s._textmid("abcdef", 2, 3));
        assertEquals("mixed case", s._textlower("MiXed Case"));
        // Start 3 with length 2 on "abc" reaches past the end, so the call throws.
        assertThrows(StringIndexOutOfBoundsException.class, () -> s._textmid("abc", 3, 2));
    }
}
