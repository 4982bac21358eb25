package app.account.data;

import android.util.Log;

public final class ConnectionFailureHandler<T> implements o0.b.c0.f {

  public final q0.x.b.l onFailure;

  @Override
  public void a(Object th) {
    Log.w(" NotificationService", "NotificationService failed to connect!", (Throwable) th);
    onFailure.invoke(null);
  }

  public ConnectionFailureHandler(q0.x.b.l lVar) {
    this.onFailure = lVar;
  }
}
