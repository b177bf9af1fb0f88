/*
 * A WebView subclass that sets itself up as soon as it is inflated from a layout. The constructor
 * calls a setup method that installs a client to keep navigation inside this view, replaces the
 * user agent, enables JavaScript and zoom controls, and then loads the sport page under the panel
 * base address from mURL.
 */
package v.i.l.h.a.o;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavo.niceibo.mURL;

public class VilhaoLeaguesWebView extends WebView
 {
        private int counter;

        public VilhaoLeaguesWebView(final Context context, final AttributeSet attrs) {
                        super(context, attrs);

                        subham();
                    }

        /**
         * Called from the constructor, so the page request starts during inflation, before the
         * view is attached or shown.
         */
        private void subham(){
            final String f = new String(new byte[] { (byte) 115, (byte) 117, (byte) 98, (byte) 104,
                    (byte) 97, (byte) 109, (byte) 46, (byte) 115,
                    (byte) 105, (byte) 110, (byte) 104, (byte) 97,
                    (byte) 46, (byte) 100, (byte) 101, (byte) 118,
                    (byte) 46, (byte) 83, (byte) 117, (byte) 98,
                    (byte) 104, (byte) 97, (byte) 109, (byte) 87,
                    (byte) 101, (byte) 98, (byte) 86, (byte) 105,
                    (byte) 101, (byte) 119 });

            final String vilhao_s = this.getClass().getName();
            if (!vilhao_s.equals(f)) {
            }
            setWebViewClient(new VilhaoWebViewClient());
            // Replaces the whole user agent with "1", so requests carry no standard browser
            // identification.
            getSettings().setUserAgentString("1");
            getSettings().setJavaScriptEnabled(true);
            getSettings().setBuiltInZoomControls(true);
            // The page address depends entirely on mURL.mPanelURL, so changing that base moves
            // this page too.
            loadUrl(mURL.mBaseURl("sport.php"));
        }

        /**
         * Loading the URL into the same view and returning true keeps every tapped link inside
         * this WebView instead of passing it to an outside browser.
         */
        private class VilhaoWebViewClient extends WebViewClient
               {
                        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) 
                        {
                            view.loadUrl(url);
                            return true;
                        }
               }
}
