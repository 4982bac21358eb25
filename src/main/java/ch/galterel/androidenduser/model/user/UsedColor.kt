/*
 * Stores an RGB color as a Realm object, with a brightness value and a creation date. Equality and
 * hashing use only the three channels, so records that differ in id, brightness or date compare
 * equal. Writing color splits it into channels, sets id and stamps the time.
 */
package ch.galterel.androidenduser.model.user

import android.graphics.Color
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class UsedColor(
    @PrimaryKey
    var id: String = "",
    var red: Int = 0,
    var green: Int = 0,
    var blue: Int = 0,
    var brightness: Float = 0f,
    var creationDate: Date? = null
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is UsedColor)
            return false
        if (red != other.red)
            return false
        if (green != other.green)
            return false
        if (blue != other.blue)
            return false
        return true
    }

    var color: Int
        get() {
            // Color.rgb forces alpha to 0xFF, so setting 0x80FF0000 reads back as 0xFFFF0000.
            return Color.rgb(red, green, blue)
        }
        set(value) {
            red = Color.red(value)
            green = Color.green(value)
            blue = Color.blue(value)
            // The id is the decimal packed int, so opaque red gives "-65536".
            id = value.toString()
            creationDate = Date()
        }

    override fun hashCode(): Int {
        // It uses the same three fields as equals, so equal objects hash alike.
        var result = red
        result = 31 * result + green
        result = 31 * result + blue
        return result
    }
}
