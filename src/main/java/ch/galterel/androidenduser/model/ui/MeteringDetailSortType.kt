/*
 * Two sort orders: by power descending or by circuit ascending.
 */
package ch.galterel.androidenduser.model.ui

enum class MeteringDetailSortType {
    POWER_DSC,
    CIRCUIT_ASC
}
