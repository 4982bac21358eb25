/*
 * Turns the Retrofit response of the notification-channel registration call into a one-item
 * Observable of Resource. The status code is checked first, and only then the Location header. A
 * single shared INSTANCE is handed to flatMapObservable in
 * NotificationService2.registerNotificationChannel.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import app.repository.Resource;
import network.error.DisplayType;
import network.error.ErrorException;
import network.error.ErrorType;

public final class ChannelRegistrationMapper<T, R> implements io.reactivex.functions.Function {

  /**
   * Holds no state, so one shared instance serves every subscription.
   */
  public static final ChannelRegistrationMapper INSTANCE = new ChannelRegistrationMapper<>();

  @Override
  public Object apply(Object o) {
    Response response = (Response) o;
    io.reactivex.Observable var10000;
    Intrinsics.checkNotNullParameter(response, "response");
    int code = response.code();
    // Codes 200 through 300 inclusive pass on to the header check. For example, 204 continues,
    // while 500 returns an error whose text ends with the response message.
    if (!(200 <= code && 300 >= code)) {
      var10000 = io.reactivex.Observable.just(
          new Resource.Error(new ErrorException(ErrorType.BACKEND_ERROR, "NotificationChannel registration call failed with " + response.message(), ch.galterel.androidenduser.R.string.backend_error, null, null, DisplayType.NONE, null, 88)));
      Intrinsics.checkNotNullExpressionValue(var10000, "Observable.just(\n       \u2026                        )");
      return var10000;
    }
    // Only the Location header is read; its raw value becomes the success payload, and the
    // response body is ignored.
    String location = response.headers().get("Location");
    if (location != null) {
      var10000 = io.reactivex.Observable.just(new Resource.Success(location));
      Intrinsics.checkNotNullExpressionValue(var10000, "Observable.just(Resource.success(receiverId))");
      return var10000;
    } else {
      // A successful status without a Location header still counts as a backend error, with a
      // fixed message.
      var10000 = io.reactivex.Observable.just(new Resource.Error(new ErrorException(ErrorType.BACKEND_ERROR,
          "Could not extract header information of the notification registration call", ch.galterel.androidenduser.R.string.backend_error, null, null, DisplayType.NONE, null, 88)));
      Intrinsics.checkNotNullExpressionValue(var10000, "Observable.just(\n       \u2026                        )");
      return var10000;
    }
  }

}
