package app.util

import io.realm.RealmList

/**
 * Small helpers that classes across the app call statically.
 */
object ProxyHelper {

    @JvmStatic
    fun <T> toRealmList(items: Collection<T>): RealmList<T> = RealmList<T>().apply { addAll(items) }
}

fun <T> Collection<T>.toRealmList(): RealmList<T> = ProxyHelper.toRealmList(this)
