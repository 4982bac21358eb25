/*
 * Asks for the password of a local DSS server whose name, info, IP and apartment id arrive as
 * fragment arguments. On submit, the typed password and the server IP are stored in
 * DssConnectionState, then the shared view model's connectLocalServer is subscribed to and a
 * progress bar is shown. The results go to PasswordProgressHandler instances and errors go to
 * DssPasswordErrorConsumer, each given this fragment. The subscription is added to disposables.
 * The parent fragment is kept as callback in onCreate when it implements PasswordCallback.
 */
package ch.galterel.androidenduser.feature.main.settings.homes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import app.home.CommonUtils
import app.ui.support.ShowKeyboardRunnable
import app.settings.homes.DssPasswordErrorConsumer
import app.repository.DssConnectionState
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel
import ch.galterel.androidenduser.model.ds.DsLocalServer
import com.google.android.material.button.MaterialButton
import unnamed.PasswordProgressHandler

class DssPasswordFragment : BaseFragment() {

    /**
     * Assigned in onActivityCreated; it is read only inside the submit click, which happens after
     * that.
     */
    private lateinit var viewModel: SharedSettingsViewModel
    /**
     * Set from the parent fragment in onCreate, or null when there is no parent or it does not
     * implement PasswordCallback.
     */
    var callback: PasswordCallback? = null

    interface PasswordCallback {
        fun onPasswordAccepted()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
                .get(SharedSettingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings_dss_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val passwordEditText = requireView().findViewById<AppCompatEditText>(R.id.dssPasswordEditText)
        // Focus and keyboard are requested 100 ms after the view is created, by posting
        // ShowKeyboardRunnable to the edit text rather than running it at once.
        passwordEditText.postDelayed(ShowKeyboardRunnable(passwordEditText), 100)

        requireView().findViewById<MaterialButton>(R.id.submitDssPasswordButton)
            .setOnClickListener {
                CommonUtils.hideKeyboard(this@DssPasswordFragment, it.windowToken)

                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE

                DssConnectionState.instance.let {
                    // Missing arguments become null, except the name, which falls back to "DSS".
                    val server = DsLocalServer(
                        arguments?.getString("DSS_NAME") ?: "DSS",
                        arguments?.getString("DSS_INFO"),
                        arguments?.getString("DSS_IP"),
                        arguments?.getString("DSS_APARTMENT_ID")
                    )
                    // Both values are set before connectLocalServer is called, and each submit
                    // overwrites the previous ones.
                    DssConnectionState.password = requireView().findViewById<AppCompatEditText>(R.id.dssPasswordEditText).text.toString()
                    DssConnectionState.localAddress = server.ip
                    disposables.add(
                        viewModel.connectLocalServer(requireContext(), server)
                            .doOnTerminate(PasswordProgressHandler(0, this@DssPasswordFragment))
                            .subscribe(
                                PasswordProgressHandler(1, this@DssPasswordFragment),
                                DssPasswordErrorConsumer(this@DssPasswordFragment)
                            )
                    )
                }
            }

        // Cancel hides the keyboard first, then hands back navigation to the activity; nothing is
        // stored.
        requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
            CommonUtils.hideKeyboard(this@DssPasswordFragment, it.windowToken)
            activity?.onBackPressed()
        }
    }

    override fun onEditModeEntered() {}

    override fun onEditModeExited(persistChanges: Boolean) {}

    override fun getTitleRes() = R.string.enter_dss_password_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null when there is no parent fragment or when it does not implement
        // PasswordCallback.
        callback = (parentFragment as? PasswordCallback?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
