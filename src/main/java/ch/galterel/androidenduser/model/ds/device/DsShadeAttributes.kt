/*
 * Stores a shade device's type, protection class and mount orientation as a Realm object whose
 * primary key comes from those three values. Records built from identical API attributes therefore
 * share one key. The raw type string is kept and only turned into DsShadeDeviceType when read.
 */
package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.api.ResponseShadeAttributes
import ch.galterel.androidenduser.model.ds.enums.device.DsShadeDeviceType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsShadeAttributes(
    @PrimaryKey
    var computedId: Int = 0,
    private var shadeType: String? = null,
    var protectionClass: String = "",
    var mountOrientation: String = ""
): RealmObject() {
    /**
     * A null stored type is passed to DsShadeDeviceType.fromApi as an empty string, and the result
     * is nullable.
     */
    fun getShadeType(): DsShadeDeviceType? = DsShadeDeviceType.fromApi(shadeType.orEmpty())

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseShadeAttributes): DsShadeAttributes {
            // A null protection class or mount orientation becomes an empty string, while a null
            // shade type stays null.
            return DsShadeAttributes(
                shadeType = apiResponse.shadeType,
                protectionClass = apiResponse.protectionClass.orEmpty(),
                mountOrientation = apiResponse.mountOrientation.orEmpty(),
            ).also {
                // The primary key is derived from the attribute values
                it.computedId = it.hashCode()
            }
        }
    }

    /**
     * Compares only the three attribute values and ignores computedId, in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsShadeAttributes) return false
        if (shadeType != other.shadeType) return false
        if (protectionClass != other.protectionClass) return false
        return mountOrientation == other.mountOrientation
    }

    override fun hashCode(): Int {
        var result = shadeType?.hashCode() ?: 0
        result = 31 * result + protectionClass.hashCode()
        result = 31 * result + mountOrientation.hashCode()
        return result
    }
}
