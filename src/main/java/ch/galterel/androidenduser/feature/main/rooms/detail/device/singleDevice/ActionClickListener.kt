/*
 * Click listener that closes a SingleDeviceFragment for action codes 0 and 1; any other code
 * throws NullPointerException when clicked.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice

import android.view.View

class ActionClickListener(private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            0 -> (target as SingleDeviceFragment).dismiss()
            1 -> (target as SingleDeviceFragment).dismiss()
            else -> throw NullPointerException()
        }
    }
}
