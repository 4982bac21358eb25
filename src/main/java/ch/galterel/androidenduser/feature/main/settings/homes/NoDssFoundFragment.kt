/*
 * Shows a dialog saying no DSS server was found, and its only button dismisses it. On any
 * dismissal, not only through the button, the hosting activity receives this fragment's tag
 * through MessageCallback.
 */
package ch.galterel.androidenduser.feature.main.settings.homes

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.home.CommonUtils
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R

class NoDssFoundFragment : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings_no_dss_found, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.dss_not_found_ok_button)
            .setOnClickListener {
                dismiss()
            }
    }

    /**
     * super runs before the message is sent, and an activity without MessageCallback receives
     * nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BaseDialogFragment.MessageCallback?)?.onMessage(CommonUtils.getFragmentTag(this@NoDssFoundFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
