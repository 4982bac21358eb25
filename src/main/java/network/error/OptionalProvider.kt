/*
 * Plugs into Retrofit as a call adapter factory that delegates to the RxJava2 factory and wraps
 * the adapter it returns. Calls made through the RxJava2 factory are subscribed on the io
 * scheduler. The wrapper keeps the delegate's response type and replaces any error from the
 * Observable with an ApiException subtype chosen by the error's class. Callers therefore receive
 * one exception family instead of raw Retrofit, IO or Moshi errors.
 */
package network.error

import java.io.IOException
import java.lang.reflect.Type

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import com.squareup.moshi.JsonDataException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * creates dependent on the return type of the ApiService methods right adapter which can exist between the interface and the
 * okhttp call. Defined errors will be wrapped in a custom exception and returned to the calling instance as failure response
 */
class OptionalProvider : CallAdapter.Factory() {

    /**
     * Created once, on the first call to get.
     */
    private val rxFactory by lazy { RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()) }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The delegate decides the response type and how the Call becomes an Observable. This
        // class only adds error mapping on top.
        val rxCallAdapter = rxFactory[returnType, annotations, retrofit] as CallAdapter<out Any, *>
        return RxCallAdapter(retrofit, rxCallAdapter)
    }

    class RxCallAdapter<R>(private val retrofit: Retrofit, private val wrappedCallAdapter: CallAdapter<R, *>) : CallAdapter<R, Observable<R>> {

        override fun responseType(): Type {
            return wrappedCallAdapter.responseType()
        }

        override fun adapt(call: Call<R>): Observable<R> {

            val obs = wrappedCallAdapter.adapt(call) as Observable<R>

            // HTTP status failures keep the request url, the Response and the Retrofit instance.
            // IOExceptions become network errors, Moshi data errors become JSON errors, and
            // anything else is unknown. When there is no raw response, the url argument is the
            // string "null", because toString on a null value returns that text.
            return obs.onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext Observable.error<R>(
                    when (throwable) {
                        is HttpException -> ApiException.HttpException(
                            throwable.message,
                            throwable,
                            throwable.response()?.raw()?.request?.url.toString(),
                            throwable.response(),
                            retrofit)

                        is IOException -> {
                            ApiException.NetworkException(throwable.message, throwable)
                        }

                        is JsonDataException -> {
                            ApiException.JsonDataException(throwable.message, throwable)
                        }
                        else -> {
                            ApiException.UnknownException(throwable.message, throwable)
                        }

                    }
                )
            }
        }
    }

}
