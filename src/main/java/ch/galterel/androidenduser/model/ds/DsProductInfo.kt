/*
 * Builds a Realm-stored product record whose only filled value is an icon URL, taken from the API
 * response image under the highest numeric key. Both the factory and the getter rewrite http to
 * https, and equality and hashing use only that rewritten URL.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseProductInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsProductInfo(
    @PrimaryKey
    var id: String = "",
    var _iconUrl: String? = ""
) : RealmObject() {

    var iconUrl: String? = _iconUrl
        get() {
            val iconUrl: String? = field
            if (iconUrl.isNullOrEmpty()) {
                return ""
            } else if (iconUrl.contains("https")){
                return iconUrl
            } else if (iconUrl.contains("http")){
                return iconUrl.replace("http", "https")
            } else {
                return field
            }
        }

    override fun equals(other: Any?): Boolean {
        if(other !is DsProductInfo)  {
            return false
        }
        // The id is ignored, so records with different keys but the same URL compare equal,
        // matching hashCode.
        return this.iconUrl == other.iconUrl
    }

    override fun hashCode(): Int {
        return iconUrl.hashCode()
    }

    companion object {
        private fun makeUrlHttps(url: String): String {
            if (url.contains("https")) {
                return url
            }
            if (url.contains("http")) {
                return url.replace("http", "https")
            }
            return url
        }

        @JvmStatic
        fun fromApi(responseProductInfo: ResponseProductInfo?): DsProductInfo {
            val images = responseProductInfo?.data?.attributes?.images
            // pick the image with the highest numeric key (at least 0)
            var maxKey = 0
            images?.forEach { entry ->
                if (entry.key.toInt() > maxKey) {
                    maxKey = entry.key.toInt()
                }
            }
            val iconUrl = images?.get(maxKey.toString())
            val url = makeUrlHttps(iconUrl ?: "")
            // The id keeps its empty default.
            return DsProductInfo(_iconUrl = url)
        }
    }
}
