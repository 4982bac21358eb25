/*
 * Sets up the device-detail web view once the device/zone pair has loaded. On Success, it stores
 * the zone in the fragment and builds an initialize message carrying the zone's apartment ID and
 * the session access token. It then configures the web view with JavaScript on and caching off,
 * and registers a WebViewJsBridge named androidWebView that holds the message. Finally it loads
 * the fragment's web URL followed by the device ID and installs a navigation-blocking client. When
 * the page reports loaded, the bridge runs the message in the page. Errors go to handleError.
 */
package app.rooms.detail.device.html;

import android.webkit.WebSettings;
import android.webkit.WebView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerFragment;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.Objects;

import app.repository.Resource;
import app.repository.SessionTokens;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailWebViewConsumer<T> implements io.reactivex.functions.Consumer {
    public final DeviceDetailHTMLContainerFragment fragment;

    @Override
    public void accept(Object it) {
        Resource resource = (Resource) it;
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            DsDevice device = (DsDevice) ((Pair) success.data).getFirst();
            Objects.requireNonNull(this.fragment);
            DeviceDetailHTMLContainerFragment fragment = this.fragment;
            fragment.zone = (DsZone) ((Pair) success.data).getSecond();

            // Message posted to the page once it reports that it has loaded
            StringBuilder builder = new StringBuilder();
            builder.append("window.postMessage({   \"method\": \"initialize\",   \"params\": {     \"environment\": \"development\", ");
            builder.append("    \"apartmentId\": \"");
            DsZone zone = fragment.zone;
            // A null zone writes the text null into the message rather than failing.
            builder.append(zone != null ? zone.getApartmentId() : null);
            builder.append("\", ");
            builder.append("    \"apartmentApiKey\": \"APARTMENT_API_KEY_PLACEHOLDER\", ");
            builder.append("    \"apartmentApiAuthorization\": \"");
            // The token is read when the result arrives and is fixed in the script from then on.
            builder.append(SessionTokens.accessToken);
            builder.append("\", ");
            builder.append("    \"theme\": \"standard\", ");
            builder.append("    \"language\": \"en-US\" ");
            builder.append("  }");
            builder.append("});");
            String script = builder.toString();

            WebView webView = (WebView) fragment.findCachedViewById(R.id.webview);
            Intrinsics.checkNotNullExpressionValue(webView, "webview");
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "webview.settings");
            // JavaScript must be on before loadUrl, or the page cannot call back through the
            // bridge.
            settings.setJavaScriptEnabled(true);
            WebView cacheWebView = (WebView) fragment.findCachedViewById(R.id.webview);
            Intrinsics.checkNotNullExpressionValue(cacheWebView, "webview");
            cacheWebView.getSettings().setAppCacheEnabled(false);
            WebView cacheModeWebView = (WebView) fragment.findCachedViewById(R.id.webview);
            Intrinsics.checkNotNullExpressionValue(cacheModeWebView, "webview");
            WebSettings cacheModeSettings = cacheModeWebView.getSettings();
            Intrinsics.checkNotNullExpressionValue(cacheModeSettings, "webview.settings");
            // Together with clearCache below, this makes each visit fetch the page from the
            // network instead of a cache.
            cacheModeSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            ((WebView) fragment.findCachedViewById(R.id.webview)).clearCache(true);
            ((WebView) fragment.findCachedViewById(R.id.webview)).addJavascriptInterface(new WebViewJsBridge(fragment, script), "androidWebView");
            ((WebView) fragment.findCachedViewById(R.id.webview)).loadUrl(fragment.getWebURL() + fragment.deviceId);
            // The blocking client is set after loadUrl is issued. From then on, any link or
            // redirect the page triggers is refused.
            WebView clientWebView = (WebView) fragment.findCachedViewById(R.id.webview);
            Intrinsics.checkNotNullExpressionValue(clientWebView, "webview");
            clientWebView.setWebViewClient(new BlockNavigationWebViewClient());
        } else if (resource instanceof Resource.Error) {
            Resource.Error error = (Resource.Error) resource;
            this.fragment.handleError(error);
        }
    }

    public DeviceDetailWebViewConsumer(String script, DeviceDetailHTMLContainerFragment fragment) {
        this.fragment = fragment;
    }
}
