/*
 * Dialog that shows a device's capability pages in a view pager. newInstance stores the device and
 * zone ids and the caller's flags in the arguments. It also stores capability flags derived from
 * the device's output channels, then shows the dialog at once. onViewCreated builds the pages from
 * those flags: a power level or power state channel adds a DeviceDetailPowerCapabilityFragment for
 * the same device and zone, while audio volume adds no page. Applying on the power page closes the
 * dialog through PowerCapabilityListener.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.DisableableViewPager
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import kotlinx.android.synthetic.main.fragment_base_detail.*
import androidx.fragment.app.FragmentStatePagerAdapter

class MediaDetailFragment : BaseDialogFragment(),
        DeviceDetailPowerCapabilityFragment.PowerCapabilityListener {

    class MediaDetailTag

    /**
     * Read once on first access; missing arguments fall back to an empty string or false.
     */
    private val deviceIdProvider: String by lazy { arguments?.getString("DEVICE_ID") ?: "" }

    private val zoneIdProvider: String by lazy { arguments?.getString("ZONE_ID") ?: "" }

    private val indicateOriginalValueProvider: Boolean by lazy { arguments?.getBoolean("INDICATE_ORIGINAL_VALUE") ?: false }

    private val changeDeviceAdhocProvider: Boolean by lazy { arguments?.getBoolean("CHANGE_DEVICE_ADHOC") ?: false }

    companion object {

        /**
         * The dialog is already shown when this returns, under the tag "MediaDetailTag", the
         * simple class name.
         */
        fun newInstance(supportFragmentManager: FragmentManager, device: DsDevice, zoneId: String, indicateOriginalValue: Boolean, changeDeviceAdhoc: Boolean): MediaDetailFragment {
            val fragment = MediaDetailFragment()
            val args = Bundle()
            args.putString("DEVICE_ID", device.id)
            args.putString("ZONE_ID", zoneId)
            args.putBoolean("INDICATE_ORIGINAL_VALUE", indicateOriginalValue)
            args.putBoolean("CHANGE_DEVICE_ADHOC", changeDeviceAdhoc)
            // This is true if the device has either power channel type, so one flag covers both.
            args.putBoolean("DEVICE_CAPABILITY_POWER_LEVEL",
                    device.hasOutputChannelForType(DsOutputChannelType.POWERLEVEL) ||
                            device.hasOutputChannelForType(DsOutputChannelType.POWERSTATE))
            args.putBoolean("DEVICE_CAPABILITY_AUDIO_VOLUME",
                    device.hasOutputChannelForType(DsOutputChannelType.AUDIOVOLUME))
            fragment.arguments = args
            fragment.show(supportFragmentManager, MediaDetailTag::class.java.simpleName)
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_detail, container, false)
    }

    private var pagerAdapter: MediaPagerAdapter? = null

    /**
     * Pager adapter holding one page per device capability.
     */
    inner class MediaPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Pages of the pager.
         */
        val fragments: MutableList<BaseFragment> = ArrayList()

        /**
         * Page currently set as the primary item.
         */
        var currentFragment: Fragment? = null

        /**
         * The identity check compares against the object from instantiateItem.
         * FragmentStatePagerAdapter returns the Fragment from getItem there, so the cast holds.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            if (currentFragment !== obj) {
                currentFragment = obj as Fragment
            }
            super.setPrimaryItem(container, position, obj)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Only power pages get a title; any other page gets an empty string.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (fragments[position] is DeviceDetailPowerCapabilityFragment)
                getString(R.string.capability_power)
            else ""
        }

        /**
         * Returns the held instance rather than a new one, so the pages keep the arguments set in
         * onViewCreated.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Both error views come from views in fragment_base_detail.
     */
    override val errorTextView: AppCompatTextView
        get() = offlineText

    override val errorView: View
        get() = offlineViewCard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatTextView>(R.id.toolbarTitle).setText(
                R.string.temp_settings_change)

        // Without an activity, pagerAdapter stays null and the pager below is given no adapter.
        if (activity != null) {
            // childFragmentManager nests the pages in this dialog, making it their parentFragment.
            // That is how the power page's cast to PowerCapabilityListener reaches
            // onPowerCapabilityApplied here.
            pagerAdapter = MediaPagerAdapter(childFragmentManager)
            if (arguments?.getBoolean("DEVICE_CAPABILITY_POWER_LEVEL") == true) {
                pagerAdapter?.fragments?.add(DeviceDetailPowerCapabilityFragment().apply {
                    arguments = Bundle().apply {
                        // These are the same keys the page reads in onPendingUpdate.
                        putString("DEVICE_ID", deviceIdProvider)
                        putString("ZONE_ID", zoneIdProvider)
                    }
                })
            }
            if (arguments?.getBoolean("DEVICE_CAPABILITY_AUDIO_VOLUME") == true) {
                // No page is shown for the audio volume capability.
            }
        }
        view.findViewById<DisableableViewPager>(R.id.detailViewPager)
                .apply { adapter = pagerAdapter }

        // The navigation icon closes the dialog without applying anything.
        view.findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener { dismiss() }
    }

    /**
     * The status is not used; applying only closes the dialog.
     */
    override fun onPowerCapabilityApplied(deviceStatus: DsDeviceStatus?) {
        dismiss()
    }

    /**
     * Reset keeps the dialog open.
     */
    override fun onPowerCapabilityReset(deviceStatus: DsDeviceStatus?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
