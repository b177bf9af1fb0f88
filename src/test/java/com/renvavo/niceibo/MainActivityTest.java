/*
 * Robolectric tests of the layout MainActivity inflates: three web views below the action bar,
 * each a Vilhao type loading its own mURL.mBaseURl page with shared settings, each set up before
 * its first load, and each keeping clicked links in the same view.
 */
package com.renvavo.niceibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;
import v.i.l.h.a.o.VilhaoLeaguesWebView;
import v.i.l.h.a.o.VilhaoNewsWebView;
import v.i.l.h.a.o.VilhaoWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the layout is inflated and
     * measured before any test reads it.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewGroup views =
            (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void showsTheThreeViewsBelowTheActionBar() {
        assertTrue(activity.getActionBar().isShowing());
        int[] where = new int[2];
        views.getLocationOnScreen(where);
        assertTrue(where[1] >= activity.getActionBar().getHeight());
        assertEquals(3, views.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(views.getChildAt(i).isShown());
            // Each child must be taller than a quarter of the container, so a 1000 px container
            // needs children over 250 px.
            assertTrue(views.getChildAt(i).getMeasuredHeight() * 4 > views.getHeight());
        }
    }

    @Test
    public void eachViewLoadsItsOwnPanelPageWithItsSettings() {
        // Both arrays follow the layout's child order, so index 0 pairs the first view with the
        // first page.
        Class<?>[] types = {VilhaoWebView.class, VilhaoNewsWebView.class, VilhaoLeaguesWebView.class};
        String[] pages = {"tmdb.php", "api/TMDB_Vilhao_Movies.php", "sport.php"};
        for (int i = 0; i < 3; i++) {
            WebView view = (WebView) views.getChildAt(i);
            assertEquals(types[i], view.getClass());
            assertEquals(mURL.mBaseURl(pages[i]), Shadows.shadowOf(view).getLastLoadedUrl());
            assertEquals("1", view.getSettings().getUserAgentString());
            assertTrue(view.getSettings().getJavaScriptEnabled());
            assertTrue(view.getSettings().getBuiltInZoomControls());
        }
    }

    /**
     * Static because checkSetUp is static, so the counting test resets it first.
     */
    private static int firstLoads;

    private static void checkSetUp(WebView view) {
        assertNotNull(Shadows.shadowOf(view).getWebViewClient());
        assertEquals("1", view.getSettings().getUserAgentString());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        firstLoads++;
    }

    @Test
    public void eachViewIsSetUpBeforeItsPageStartsLoading() {
        firstLoads = 0;
        // The override runs when the constructor calls loadUrl, because Java dispatches to the
        // subclass even during construction; a count of three proves client and settings were set
        // before those loads.
        new VilhaoWebView(activity, null) { @Override public void loadUrl(String url) { checkSetUp(this); } };
        new VilhaoNewsWebView(activity, null) { @Override public void loadUrl(String url) { checkSetUp(this); } };
        new VilhaoLeaguesWebView(activity, null) { @Override public void loadUrl(String url) { checkSetUp(this); } };
        assertEquals(3, firstLoads);
    }

    @Test
    public void aClickedLinkLoadsInTheSameView() {
        for (int i = 0; i < 3; i++) {
            WebView view = (WebView) views.getChildAt(i);
            ShadowWebView shadow = Shadows.shadowOf(view);
            String link = mURL.mBaseURl("link" + i + ".php");
            // True means the client handled the load itself; the next check shows the link went
            // into this same view.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, link));
            assertEquals(link, shadow.getLastLoadedUrl());
        }
    }
}
