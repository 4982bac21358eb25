/*
 * Shows a developer screen with a switch for the debug endpoint, usable for only two environments,
 * and a button that overwrites the stored access token. The view model comes from the activity's
 * store, so other fragments of the same activity that ask for this class get the same instance.
 * The switch is read from that view model each time the view is created. Switch changes go to
 * DeveloperOptionsListener, while the token button writes straight into SessionTokens.
 */
package ch.galterel.androidenduser.feature.main.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import app.settings.debug.DeveloperOptionsListener
import app.repository.SessionTokens
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.APIEnvironment
import com.google.android.material.button.MaterialButton
import java.util.Date

class DeveloperOptionsFragment : BaseParentFragment() {
    /**
     * Resolved lazily on first read, which happens in onViewCreated once the fragment is attached;
     * requireActivity would throw if it were read before attachment.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            viewModelFactory
        ).get(DeveloperOptionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_developer_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the environments with ordinal 1 and 2 may switch to the debug endpoint
        if (viewModel.getEnvironment().ordinal == 1 || viewModel.getEnvironment().ordinal == 2) {
            requireView().findViewById<SwitchCompat>(R.id.useDebugEndpointSwitch).apply {
                isEnabled = true
                // The checked state is set before the listener is attached, so setting it here
                // does not trigger DeveloperOptionsListener.
                isChecked = viewModel.getEnvironment() == APIEnvironment.DEBUG
                setOnCheckedChangeListener(DeveloperOptionsListener(this@DeveloperOptionsFragment))
            }
        } else {
            // For every other environment the switch is disabled, keeps its layout's checked state
            // and gets no listener.
            requireView().findViewById<SwitchCompat>(R.id.useDebugEndpointSwitch).apply {
                isEnabled = false
            }
        }
        // Each tap rewrites the whole token set, reading the other values from SessionTokens at
        // tap time and stamping it with a fresh Date, so repeated taps repeat the same write.
        requireView().findViewById<MaterialButton>(R.id.corruptTokenButton).setOnClickListener {
            // Stores an invalid access token while keeping the rest of the session
            SessionTokens.instance.let { tokens ->
                tokens.setTokens(
                    "badAccessToken",
                    SessionTokens.refreshToken,
                    SessionTokens.localToken,
                    SessionTokens.apartmentId,
                    SessionTokens.environment,
                    Date()
                )
            }
        }
    }

    /**
     * Edit mode changes nothing on this screen, so both hooks are empty.
     */
    override fun onEditModeEntered() {}

    override fun onEditModeExited(persistChanges: Boolean) {}

    /**
     * Supplies the string resource used as this screen's title.
     */
    override fun getTitleRes() = R.string.developer_options

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
