/*
 * Marks items that supply a title plus an optional Int image.
 */
package ch.galterel.androidenduser.model.ds

interface Presentable: TitleAware {
    fun image(): Int?
}
