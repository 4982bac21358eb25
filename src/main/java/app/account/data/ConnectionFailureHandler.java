/*
 * RxJava Consumer attached with doOnError to a hub start. It logs the Throwable as a warning, then
 * invokes the callback with null, so the callback learns of the failure but not its cause.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import android.util.Log;

public final class ConnectionFailureHandler<T> implements io.reactivex.functions.Consumer {

  public final Function1 onFailure;

  @Override
  public void accept(Object th) {
    Log.w(" NotificationService", "NotificationService failed to connect!", (Throwable) th);
    onFailure.invoke(null);
  }

  public ConnectionFailureHandler(Function1 lVar) {
    this.onFailure = lVar;
  }
}
