package app.util

import android.graphics.Paint
import io.realm.RealmList

/**
 * Small helpers that classes across the app call statically.
 */
object ProxyHelper {

    @JvmStatic
    fun <T> toRealmList(items: Collection<T>): RealmList<T> = RealmList<T>().apply { addAll(items) }

    @JvmStatic
    fun newPaint(antiAlias: Boolean): Paint = Paint().apply { isAntiAlias = antiAlias }

    @JvmStatic
    fun newStringBuilder(start: String): StringBuilder = StringBuilder(start)
}

fun <T> Collection<T>.toRealmList(): RealmList<T> = ProxyHelper.toRealmList(this)
