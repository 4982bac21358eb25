/*
 * Maps a click to an action on an AdHocShadesFragment. Action 0 closes it, and action 1 closes it
 * and passes the fragment's tag to its activity when that activity implements MessageCallback.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.shades

import android.view.View
import app.home.CommonUtils
import ch.galterel.androidenduser.BaseDialogFragment

class ButtonClickListener(action: Int, target: Any) : View.OnClickListener {
    private val action: Int
    private val target: Any

    init {
        this.action = action
        this.target = target
    }

    override fun onClick(v: View) {
        // The cast throws ClassCastException if target is not an AdHocShadesFragment.
        val adHocShadesFragment : AdHocShadesFragment = (target as AdHocShadesFragment)
        when (action) {
            0 -> {
                adHocShadesFragment.dismiss()
            }
            1 -> {
                adHocShadesFragment.dismiss()
                // Read after dismiss. A host that is not a MessageCallback gets no message.
                val messageCallback : BaseDialogFragment.MessageCallback? = adHocShadesFragment.getActivity() as? BaseDialogFragment.MessageCallback
                messageCallback?.onMessage(CommonUtils.getFragmentTag(adHocShadesFragment))
            }
            else ->
                throw NullPointerException()
        }
    }
}
