package app.rooms.detail.device.html;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

// Keeps the web view on the loaded page by refusing every navigation
public final class BlockNavigationWebViewClient extends WebViewClient {
    /**
     * Returning true means the app handled the URL, so the WebView stays on the current page.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        return true;
    }
}
