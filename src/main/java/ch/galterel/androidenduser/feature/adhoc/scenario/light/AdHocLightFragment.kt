/*
 * Shows a dialog with a zone's device list, reusing the loading and adapter contract of
 * BaseLightScenarioFragment. newInstance stores the zone id and area as arguments and shows the
 * dialog at once, and each onResume asks the base class to load the scenario. Connection changes
 * enable or disable the rows and both buttons together. The reset button persists the base class's
 * applicationScenario and mirrors its loading state in the progress bar. The done button dismisses
 * the dialog and notifies the target fragment.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.light

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scenes.adapter.DeviceScenesAdapter
import app.devices.reorder.ItemAdapter
import app.home.CommonUtils
import app.repository.Resource
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.BaseLightScenarioFragment
import ch.galterel.androidenduser.model.DsArea
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdHocLightFragment : BaseLightScenarioFragment() {

    companion object {
        /**
         * The arguments are set before show, so they are in place when the lifecycle callbacks
         * read them.
         */
        fun newInstance(supportFragmentManager: FragmentManager, zoneId: String, area: DsArea?): AdHocLightFragment {
            val fragment = AdHocLightFragment()
            val args = Bundle().apply {
                putString("BUNDLE_ZONE_ID", zoneId)
                putParcelable("BUNDLE_AREA", area)
            }
            fragment.arguments = args
            fragment.show(supportFragmentManager, AdHocLightFragment::class.java.simpleName)
            return fragment
        }
    }

    private lateinit var adHocLightAdapter: DeviceScenesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_adhoc_light_scenario, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // containsKey yields true or false, or null when there are no arguments. newInstance
        // always puts the zone id, so a dialog opened through it yields true and hides the reset
        // button. Null arguments give null, which is not true, so the button shows.
        val isEditMode = arguments?.containsKey("BUNDLE_ZONE_ID")

        with(requireView().findViewById<RecyclerView>(R.id.adHocDeviceList)) {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Must be assigned before adapter or onConnectionChanged is used, because the lateinit
        // field throws if read earlier.
        adHocLightAdapter = DeviceScenesAdapter(onOutputValueChanged, onScenarioApply, onDeviceClick)
        requireView().findViewById<RecyclerView>(R.id.adHocDeviceList).adapter = adHocLightAdapter

        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener(ButtonClickListener(0, this))
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).text = getString(R.string.temp_settings_change)
        requireView().findViewById<MaterialButton>(R.id.resetScenarioButton).visibility = if (isEditMode == true) View.GONE else View.VISIBLE

        requireView().findViewById<MaterialButton>(R.id.resetScenarioButton).setOnClickListener {
            // Nothing is persisted while the base class has no applicationScenario.
            applicationScenario?.let {
                disposables.add(
                    viewModel.persistScenario(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            if(result is Resource.Loading<*>) {
                                // Shown only for Loading and hidden for any other result, so both
                                // success and error end the spinner.
                                progressBar.show()
                            } else {
                                progressBar.hide()
                            }
                        }
                )
            }
        }
        // Action 1 dismisses the dialog, then passes its tag to the target fragment if it implements
        // MessageCallback.
        requireView().findViewById<MaterialButton>(R.id.adHocDoneButton).setOnClickListener(ButtonClickListener(1, this))
    }

    override fun onConnectionChanged(isEnabled: Boolean) {
        // The rows and both buttons follow the same flag.
        adapter.setAllEnabled(isEnabled)
        requireView().findViewById<MaterialButton>(R.id.resetScenarioButton).isEnabled = isEnabled
        requireView().findViewById<MaterialButton>(R.id.adHocDoneButton).isEnabled = isEnabled
    }

    override fun onScenarioLoaded() {
        // ignored
    }

    /**
     * Shared by the toolbar icon (action 0, plain dismiss) and the done button (action 1). owner
     * is cast back to AdHocLightFragment on each click.
     */
    private class ButtonClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(action) {
                0 -> (owner as AdHocLightFragment).dismiss()
                1 -> {
                    (owner as AdHocLightFragment).dismiss()
                    (owner.targetFragment as? BaseDialogFragment.MessageCallback)?.onMessage(CommonUtils.getFragmentTag(owner))
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading is delegated to the base class and repeated on every resume.
        loadScenario()
    }

    override fun onDestroy() {
       super.onDestroy()
    }

    /**
     * Looked up through requireView on each access, so it throws if read while the fragment has no
     * view.
     */
    override val progressBar: ContentLoadingProgressBar
        get() = requireView().findViewById(R.id.progressBar)

    override val adapter: ItemAdapter
        get() = adHocLightAdapter

    // The view model builds the ad hoc rows (top control first) when this is true.
    override fun isEditing(): Boolean = true
}
