/*
 * Adapts a Kotlin callback to SignalR's OnClosedCallback. It logs a warning that shows the closing
 * exception (printed as "null" when absent) and then forwards that same exception to the callback.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.microsoft.signalr.OnClosedCallback;

public final class ConnectionClosedHandler implements OnClosedCallback {

  public final Function1 onClosed;

  @Override
  public final void invoke(Exception message) {
    Log.w(" NotificationService", new StringBuilder("NotificationService onClosed, exception: ").append(String.valueOf(message)).toString());
    onClosed.invoke(message);
  }

  public ConnectionClosedHandler(Function1 lVar) {
    this.onClosed = lVar;
  }
}
