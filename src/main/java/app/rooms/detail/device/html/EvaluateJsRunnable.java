package app.rooms.detail.device.html;

import android.net.Uri;
import android.webkit.WebView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerFragment;

/**
 * Runs the stored script in the fragment's web view. It is posted to the UI thread because WebView
 * calls must happen there.
 */
public final class EvaluateJsRunnable implements Runnable {
    public final DeviceDetailHTMLContainerFragment fragment;
    public final String script;

    @Override
    public final void run() {
        WebView webView = (WebView) this.fragment.findCachedViewById(R.id.webview);
        // Skips the script if the view is gone or the page now shown is on another origin than the
        // base URL (webURL). String.valueOf turns a null URL into "null", which has no scheme, so the
        // check then fails.
        if (webView == null || !hasSameOrigin(webView.getUrl(), String.valueOf(this.fragment.getWebURL()))) {
            return;
        }
        webView.evaluateJavascript(this.script, null);
    }

    private static boolean hasSameOrigin(String url, String expected) {
        if (url == null) {
            return false;
        }
        Uri actual = Uri.parse(url);
        Uri base = Uri.parse(expected);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(actual.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(actual.getHost())
                && base.getPort() == actual.getPort();
    }

    public EvaluateJsRunnable(DeviceDetailHTMLContainerFragment fragment, String script) {
        this.fragment = fragment;
        this.script = script;
    }
}
