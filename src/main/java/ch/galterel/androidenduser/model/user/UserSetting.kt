package ch.galterel.androidenduser.model.user

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * This model could save some settings, that the user changes and wants to save.
 */
open class UserSetting(
    var type: String = "",
    var sortOrder: Int = 0,
    var isOnDashboard: Boolean = false,
    var requiresAlertDialog: Boolean = false
) : RealmObject() {
    var id: String = ""
        set(value) {
            field = value
            // Each setter joins with the other field's current value, so assignment order does not
            // matter: id "7" with context "dash" gives "7dash".
            compoundKey = field + context
        }
    var context: String = ""
        set(value) {
            field = value
            compoundKey = id + field
        }

    // Kept in sync with id + context by their setters.
    @PrimaryKey
    var compoundKey: String = id + context
}
