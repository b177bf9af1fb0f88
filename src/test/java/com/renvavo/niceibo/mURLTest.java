/*
 * Checks that mURL.mBaseURl appends the given relative path, including one with a subdirectory, to
 * the panel address.
 */
package com.renvavo.niceibo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class mURLTest {

    @Test
    public void baseUrlJoinsPanelAddressAndPath() {
        assertEquals("https://panel.example/MMTV/bo17/tmdb.php", mURL.mBaseURl("tmdb.php"));
        assertEquals("https://panel.example/MMTV/bo17/api/TMDB_Vilhao_Movies.php",
                mURL.mBaseURl("api/TMDB_Vilhao_Movies.php"));
    }
}
