/*
 * Stores a device option as a Realm object built from an API response by fromApi, which copies the
 * id and flattens the response's name into domain, message and context. Identity rests on
 * compositeId alone, because equals and hashCode both read only that field.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.SingleDeviceOptionResponse

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsSingleDeviceOption(
        @PrimaryKey var compositeId: String? = "",
        var id: String? = "",
        var domain: String? = "",
        var message: String? = "",
        var context: String? = ""
) : RealmObject() {

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: SingleDeviceOptionResponse): DsSingleDeviceOption {
            // The composite id starts empty, so any two options mapped here are equal and share
            // one hash until it is set.
            return DsSingleDeviceOption("",
                    apiResponse.id,
                    apiResponse.name?.domain,
                    apiResponse.name?.message,
                    apiResponse.name?.context)
        }
    }

    /**
     * Two options are equal when their composite ids are the same.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DsSingleDeviceOption) {
            this.compositeId == other.compositeId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // A null compositeId hashes to 0, which matches equals treating two null ids as equal.
        val hash = if (compositeId != null) compositeId.hashCode() else 0

        return hash
    }

}
