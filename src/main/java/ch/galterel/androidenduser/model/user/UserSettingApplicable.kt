/*
 * Mutable id, order, class name and display flags an item exposes.
 */
package ch.galterel.androidenduser.model.user

interface UserSettingApplicable {
    var id: String
    var sortOrder: Int
    var className: String
    var showOnDashboard: Boolean
    var showAlertDialog: Boolean
}
