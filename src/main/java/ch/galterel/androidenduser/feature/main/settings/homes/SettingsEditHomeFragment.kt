/*
 * Lets the user rename a connected home. The text field is filled from the "CONNECTED_HOME_NAME"
 * argument. The done button is enabled only while there is usable text. Tapping it writes the
 * trimmed text onto the apartment picked by "APARTMENT_ID" on the shared view model, hides the
 * keyboard and notifies the parent fragment. The lifecycle callbacks run in this order: onCreate
 * takes the parent as listener, onCreateView inflates, onViewCreated binds the views, and
 * onActivityCreated obtains the view model, which is read only when done is tapped.
 */
package ch.galterel.androidenduser.feature.main.settings.homes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.home.CommonUtils
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel
import com.google.android.material.button.MaterialButton

/**
 * [BaseFragment] subclass for editing of the connected home name
 */
class SettingsEditHomeFragment : BaseFragment() {

    /**
     * Obtained from the activity scope, so every fragment of the same activity asking for this
     * class gets this same instance and sees the renamed home.
     */
    private lateinit var viewModel: SharedSettingsViewModel

    private var listener2: HomeEditedListener? = null

    interface HomeEditedListener {
        fun onEdited()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there is no parent fragment or it does not implement HomeEditedListener; the
        // name is then still saved but nobody is told.
        listener2 = parentFragment as? HomeEditedListener
    }

    /**
     * Bind the AppCompatEditText connectedHomeEditText with the connected home name, add a text
     * listener and a clear listener for the AppCompatImageView settingsClearHomeNameImageView and
     * enable the settingsEditHomeDoneButton only if the home name is not empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatEditText>(R.id.connectedHomeEditText).setText(
            arguments?.getString(
                "CONNECTED_HOME_NAME"
            )
        )
        // The text is set before the watcher is attached, so the initial value does not go through
        // afterTextChanged and the button state is set separately below.
        requireView().findViewById<AppCompatEditText>(R.id.connectedHomeEditText).addTextChangedListener(nameTextWatcher)
        requireView().findViewById<AppCompatImageView>(R.id.settingsClearHomeNameImageView)
            .setOnClickListener { requireView().findViewById<AppCompatEditText>(R.id.connectedHomeEditText).text?.clear() }
        // The initial check only rejects null or empty, so a starting name of "  " leaves the
        // button enabled until the first edit, when the watcher's isBlank check disables it.
        requireView().findViewById<MaterialButton>(R.id.settingsEditHomeDoneButton).isEnabled =
            !arguments?.getString("CONNECTED_HOME_NAME").isNullOrEmpty()
        requireView().findViewById<MaterialButton>(R.id.settingsEditHomeDoneButton).setOnClickListener {
            // The name is saved trimmed on the tapped apartment. If tokenToRemove or that apartment
            // is null, nothing is stored, but the listener is still notified.
            viewModel.tokenToRemove?.getApartment(arguments?.getString("APARTMENT_ID").orEmpty())?.homeName =
                requireView().findViewById<AppCompatEditText>(R.id.connectedHomeEditText).text.toString().trim()
            CommonUtils.hideKeyboard(this, null)
            listener2?.onEdited()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigned after onViewCreated, but only read inside the done click handler.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SharedSettingsViewModel::class.java)
    }

    /**
     * Built when the fragment is constructed; requireView is reached only on a text change, when
     * the view exists.
     */
    private val nameTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            requireView().findViewById<MaterialButton>(R.id.settingsEditHomeDoneButton).isEnabled =
                !s.toString().isBlank()

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onEditModeEntered() {}

    override fun onEditModeExited(persistChanges: Boolean) {}

    override fun getTitleRes() = R.string.connected_home

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_settings_edit_home, container, false)!!
}
