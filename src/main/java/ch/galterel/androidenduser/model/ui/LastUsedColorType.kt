/*
 * Tells whether the last used setting was a color or a temperature.
 */
package ch.galterel.androidenduser.model.ui

enum class LastUsedColorType {
    COLOR,
    TEMPERATURE
}
