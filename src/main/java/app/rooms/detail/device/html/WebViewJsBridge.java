/*
 * JavaScript bridge exposed to the device-detail page. When the page posts a JSON message whose
 * method field is loaded, the bridge has the initialize script it was built with run in the web
 * view on the UI thread through EvaluateJsRunnable. Other methods, and text that is not valid
 * JSON, are ignored.
 */
package app.rooms.detail.device.html;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerFragment;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewJsBridge {
    public final DeviceDetailHTMLContainerFragment fragment;
    public final String script;

    @JavascriptInterface
    public final boolean postMessage(String json, String transferList) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(transferList, "transferList");
        try {
            JSONObject message = new JSONObject(json);
            if (message.has("method") && Intrinsics.areEqual(message.getString("method"), "loaded")) {
                DeviceDetailHTMLContainerFragment fragment = this.fragment;
                String script = this.script;
                Objects.requireNonNull(fragment);
                Intrinsics.checkNotNullParameter(script, "script");
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity, and the loaded message is then dropped.
                if (activity != null) {
                    activity.runOnUiThread(new EvaluateJsRunnable(fragment, script));
                }
            }
        } catch (JSONException e) {
            // messages that are not valid JSON are ignored
        }
        return true;
    }

    public WebViewJsBridge(DeviceDetailHTMLContainerFragment fragment, String script) {
        this.fragment = fragment;
        this.script = script;
    }
}
