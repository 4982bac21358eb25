/*
 * Shows a dialog for setting up one light device in a scenario, with one pager page for each light
 * capability the device offers. newInstance checks the device's output channels and modes, stores
 * the results as boolean arguments and shows the dialog. onViewCreated reads those flags back and
 * builds the pages, handing each page the device id, the zone id and, for color and temperature,
 * the two option flags. Pages report changes through the listener methods, which push the new
 * status into the activity-scoped AdjustLightScenarioViewModel. When the dialog closes, the parent
 * fragment is told if it implements DismissCallback.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.DisableableViewPager
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioViewModel
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.BaseLightDetailCapabilityFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailBrightnessCapabilityFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailColorCapabilityFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailTemperatureCapabilityFragment
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ui.LastUsedColorType
import com.google.android.material.card.MaterialCardView

class LightDetailFragment : BaseDialogFragment(), BaseLightDetailCapabilityFragment.CapabilityStatusListener,
      DialogInterface.OnDismissListener {

    /**
     * Null until onViewCreated runs with an attached activity; the !! uses below all sit inside
     * that block.
     */
    private var pagerAdapter: CapabilityPagerAdapter? = null

    /**
     * Implemented by the parent fragment to learn that this dialog closed; onDismiss finds it by
     * casting parentFragment.
     */
    interface DismissCallback {
        fun onDetailDismissed()
    }

    /**
     * Read once from the arguments and then cached; both ids fall back to an empty string when the
     * arguments or the key are missing.
     */
    val deviceId: String by lazy { arguments?.getString(DEVICE_ID_KEY) ?: "" }
    val zoneId: String by lazy { arguments?.getString(ZONE_ID_KEY) ?: "" }
    /**
     * Default to false when absent; forwarded only to the color and temperature pages.
     */
    private val indicateOriginalValueLazy: Boolean by lazy { arguments?.getBoolean(INDICATE_ORIGINAL_VALUE_KEY, false) ?: false }
    private val changeDeviceAdhocLazy: Boolean by lazy { arguments?.getBoolean(CHANGE_DEVICE_ADHOC_KEY, false) ?: false }

    companion object {

        /**
         * The same keys are reused for the bundles built for the capability pages.
         */
        private const val DEVICE_ID_KEY = "DEVICE_ID"
        private const val ZONE_ID_KEY = "ZONE_ID"
        private const val DEVICE_CAPABILITY_COLOR_KEY = "DEVICE_CAPABILITY_COLOR"
        private const val DEVICE_CAPABILITY_TEMPERATURE_KEY = "DEVICE_CAPABILITY_TEMPERATURE"
        private const val DEVICE_CAPABILITY_BRIGHTNESS_KEY = "DEVICE_CAPABILITY_BRIGHTNESS"
        private const val INDICATE_ORIGINAL_VALUE_KEY = "INDICATE_ORIGINAL_VALUE"
        private const val CHANGE_DEVICE_ADHOC_KEY = "CHANGE_DEVICE_ADHOC"

        /**
         * Builds the arguments and also shows the dialog, so callers get back a fragment that is
         * already added to the manager.
         */
        @JvmStatic
        fun newInstance(supportFragmentManager: FragmentManager, device: DsDevice, zoneId: String, indicateOriginalValue: Boolean, changeDeviceAdhoc: Boolean): LightDetailFragment {
            val fragment = LightDetailFragment()

            val args = Bundle()
            args.putString(DEVICE_ID_KEY, device.id)

            // A device counts as color if it has a LIGHTHUE channel and as temperature if it has a
            // LIGHTTEMPERATURE channel. The brightness flag is set for gradual or switched output
            // modes. For example, a device with a temperature channel and gradual mode sets both
            // the temperature and brightness flags, but only the temperature page is shown.
            val isColorDevice = device.outputChannelForType(DsOutputChannelType.LIGHTHUE) != null
            val isTemperatureDevice = device.outputChannelForType(DsOutputChannelType.LIGHTTEMPERATURE) != null
            val isJustBrightnessDevice = device.supportsOutputModeGradual() || device.supportsOutputModeSwitched()

            args.putBoolean(DEVICE_CAPABILITY_COLOR_KEY, isColorDevice)
            args.putBoolean(DEVICE_CAPABILITY_TEMPERATURE_KEY, isTemperatureDevice)
            args.putBoolean(DEVICE_CAPABILITY_BRIGHTNESS_KEY, isJustBrightnessDevice)
            args.putString(ZONE_ID_KEY, zoneId)
            args.putBoolean(INDICATE_ORIGINAL_VALUE_KEY, indicateOriginalValue)
            args.putBoolean(CHANGE_DEVICE_ADHOC_KEY, changeDeviceAdhoc)
            fragment.arguments = args

            // The tag is the simple name of FragmentTag, "FragmentTag".
            fragment.show(supportFragmentManager, FragmentTag::class.java.simpleName)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must hold every view id looked up below through requireView, or those lookups
        // fail.
        return inflater.inflate(R.layout.fragment_base_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* set the title */
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).setText(R.string.setup_light)

        /* set the pagerAdapter */
        activity?.let { activity ->
            pagerAdapter = CapabilityPagerAdapter(childFragmentManager)

            // Missing flags read as false; if all three are false, the pager gets no pages.
            val isColorDevice = arguments?.getBoolean(DEVICE_CAPABILITY_COLOR_KEY, false) ?: false
            val isTemperatureDevice = arguments?.getBoolean(DEVICE_CAPABILITY_TEMPERATURE_KEY, false) ?: false
            val isJustBrightnessDevice = arguments?.getBoolean(DEVICE_CAPABILITY_BRIGHTNESS_KEY, false) ?: false

            if (isColorDevice) {
                val fragment = LightDetailColorCapabilityFragment().apply {
                    arguments = Bundle().apply {
                        putString(DEVICE_ID_KEY, this@LightDetailFragment.deviceId)
                        putString(ZONE_ID_KEY, this@LightDetailFragment.zoneId)
                        putBoolean(INDICATE_ORIGINAL_VALUE_KEY, indicateOriginalValueLazy)
                        putBoolean(CHANGE_DEVICE_ADHOC_KEY, changeDeviceAdhocLazy)
                    }
                }
                // Pages appear in the order they are added: color first, then temperature.
                pagerAdapter!!.addFragment(fragment)
            }

            if (isTemperatureDevice) {
                val fragment = LightDetailTemperatureCapabilityFragment().apply {
                    arguments = Bundle().apply {
                        putString(DEVICE_ID_KEY, this@LightDetailFragment.deviceId)
                        putString(ZONE_ID_KEY, this@LightDetailFragment.zoneId)
                        putBoolean(INDICATE_ORIGINAL_VALUE_KEY, indicateOriginalValueLazy)
                        putBoolean(CHANGE_DEVICE_ADHOC_KEY, changeDeviceAdhocLazy)
                    }
                }
                pagerAdapter!!.addFragment(fragment)
            }

            /*
             * a separate brightness page is only added if no color or
             * temperature page was added before.
             */
            if (pagerAdapter!!.count == 0 && isJustBrightnessDevice) {
                // The brightness page receives only the two ids; the original-value and adhoc
                // flags are not passed to it.
                val fragment = LightDetailBrightnessCapabilityFragment().apply {
                    arguments = Bundle().apply {
                        putString(DEVICE_ID_KEY, this@LightDetailFragment.deviceId)
                        putString(ZONE_ID_KEY, this@LightDetailFragment.zoneId)
                    }
                }
                pagerAdapter!!.addFragment(fragment)
            }
            // The adapter is attached only after all pages are added, because addFragment does not
            // notify the pager of changes.
            val viewPager = requireView().findViewById<DisableableViewPager>(R.id.detailViewPager)
            viewPager.adapter = pagerAdapter
        }
        /* set the pagerAdapter */

        /* set click listener to the back navigation icon */
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener {
            // Dismissing runs onDismiss, which notifies the parent.
            dismiss()
        }
    }

    /**
     * Records the chosen color type under this device id, updates the status and then closes the
     * dialog. activity!! throws if the fragment is detached.
     */
    override fun onColorStatusChanged(deviceStatus: DsDeviceStatus?, type: LastUsedColorType) {
        ViewModelProviders.of(activity!!, viewModelFactory)[AdjustLightScenarioViewModel::class.java].apply {
            this.lastUsedColors[this@LightDetailFragment.deviceId] = type
            this.updateDeviceStatus(deviceStatus)
        }
        dismiss()
    }

    /**
     * Other capability changes only update the shared status; the dialog stays open.
     */
    override fun onDeviceStatusChanged(deviceStatus: DsDeviceStatus?) {
        ViewModelProviders.of(activity!!, viewModelFactory)[AdjustLightScenarioViewModel::class.java].apply {
            this.updateDeviceStatus(deviceStatus)
        }
    }

    /**
     * Both error views are looked up on demand, so they can only be read while the view exists.
     */
    override val errorTextView: AppCompatTextView
        get() = requireView().findViewById(R.id.offlineText)

    override val errorView: View
        get() = requireView().findViewById<MaterialCardView>(R.id.offlineViewCard)

    /**
     * The safe cast makes this a no-op when there is no parent or the parent does not implement
     * DismissCallback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DismissCallback)?.onDetailDismissed()
    }

    /* one page per supported light capability */
    inner class CapabilityPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Kept in add order, so a list index equals the page position.
         */
        private val fragments: MutableList<BaseFragment> = ArrayList()
        private var primaryFragment: Fragment? = null

        /**
         * Tracks the page currently shown, reassigning only when a different instance becomes
         * primary.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
            if (primaryFragment !== item) {
                primaryFragment = item as Fragment
            }
            super.setPrimaryItem(container, position, item)
        }

        override fun getCount() = fragments.size

        /**
         * The title is picked by the page's runtime type; any other type gets an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (fragments[position]) {
                is LightDetailColorCapabilityFragment      -> getString(R.string.capability_color)
                is LightDetailTemperatureCapabilityFragment -> getString(R.string.capability_temperature)
                is LightDetailBrightnessCapabilityFragment  -> getString(R.string.capability_brightness)
                else                                       -> ""
            }
        }

        /**
         * Returns the instance built in onViewCreated instead of creating a new page.
         */
        override fun getItem(position: Int) = fragments[position]

        fun addFragment(fragment: BaseFragment) {
            fragments.add(fragment)
        }
    }

    /* its simple name is used as the dialog tag */
    object FragmentTag

}
