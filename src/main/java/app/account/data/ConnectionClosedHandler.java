package app.account.data;

import android.util.Log;

import com.microsoft.signalr.OnClosedCallback;

public final class ConnectionClosedHandler implements OnClosedCallback {

  public final q0.x.b.l onClosed;

  @Override
  public final void invoke(Exception message) {
    Log.w(" NotificationService", new StringBuilder("NotificationService onClosed, exception: ").append(String.valueOf(message)).toString());
    onClosed.invoke(message);
  }

  public ConnectionClosedHandler(q0.x.b.l lVar) {
    this.onClosed = lVar;
  }
}
