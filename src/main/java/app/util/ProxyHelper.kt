/*
 * Static helpers that Java code calls directly through JvmStatic. Three of them run checkNotNull
 * on a value under a caller-given name, which throws IllegalStateException with that name as its
 * message. The top-level toRealmList gives Kotlin callers the same copy as an extension.
 */
package app.util

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.repository.Resource
import io.reactivex.Observable
import io.realm.RealmList

/**
 * Small helpers that classes across the app call statically.
 */
object ProxyHelper {

    /**
     * Adds the items to a new unmanaged RealmList in the collection's iteration order, and an
     * empty collection gives an empty list.
     */
    @JvmStatic
    fun <T> toRealmList(items: Collection<T>): RealmList<T> = RealmList<T>().apply { addAll(items) }

    /**
     * The inflater comes from the parent's context, but the view is attached to root only if
     * attachToRoot is set.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)

    @JvmStatic
    fun newPaint(antiAlias: Boolean): Paint = Paint().apply { isAntiAlias = antiAlias }

    @JvmStatic
    fun newStringBuilder(start: String): StringBuilder = StringBuilder(start)

    /** The value is checked for null under the given name, as the caller's expression. */
    @JvmStatic
    fun newStringBuilder(value: Any?, name: String): StringBuilder {
        // The value is only checked, so the returned builder starts empty.
        checkNotNull(value) { name }
        return StringBuilder()
    }

    @JvmStatic
    fun errorResource(value: Any?, name: String, cause: Throwable): Resource<Any> {
        // A null value throws here instead of returning an error, and a non-null value is dropped,
        // leaving only the cause.
        checkNotNull(value) { name }
        return Resource.Error(cause)
    }

    @JvmStatic
    fun <T> justSuccess(data: T, name: String): Observable<Resource<T>> {
        // Emits one Success that wraps data, then completes.
        val observable: Observable<Resource<T>> = Observable.just(Resource.Success(data))
        checkNotNull(observable) { name }
        return observable
    }
}

fun <T> Collection<T>.toRealmList(): RealmList<T> = ProxyHelper.toRealmList(this)
