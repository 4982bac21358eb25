package app.rooms.detail.device.html;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import q0.x.c.k;

// Keeps the web view on the loaded page by refusing every navigation
public final class BlockNavigationWebViewClient extends WebViewClient {
    /**
     * Returning true means the app handled the URL, so the WebView stays on the current page.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        k.g(view, "view");
        k.g(url, "url");
        return true;
    }
}
