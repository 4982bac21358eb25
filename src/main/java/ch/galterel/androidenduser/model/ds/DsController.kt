/*
 * Holds a Realm-stored controller with an id, a type and a name, built from an API response
 * through fromApi and compared field by field.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseController

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsController(@PrimaryKey var id: String = "",
                        var type: String? = "controller",
                        var name: String? = null) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires exactly the same runtime class, unlike the `is` check in the other models, so a
        // subclass instance never equals a plain DsController.
        if (javaClass != other?.javaClass) {
            return false
        }
        val that = other as DsController
        if (id != that.id) {
            return false
        }
        if (type != that.type) {
            return false
        }
        return if (name != that.name) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = hash * 31 + (type?.hashCode() ?: 0)
        // A null type or name contributes 0 to the hash.
        return hash * 31 + (name?.hashCode() ?: 0)
    }

    companion object {
        @JvmStatic
        fun fromApi(responseController: ResponseController) =
            DsController(responseController.id, responseController.type, responseController.attributes?.name)
    }
}
