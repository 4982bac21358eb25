/*
 * Marks types that can supply an optional Int title.
 */
package ch.galterel.androidenduser.model.ds

interface TitleAware {
    fun title(): Int?
}
