/*
 * Base for the capability pages of a light detail screen. Each page holds the device, status and
 * zone it edits, gets a LightDetailViewModel scoped to itself, and reports status and color
 * changes to its parent fragment when that parent implements CapabilityStatusListener.
 * subscribeDebounced lets subclasses turn bursts of input into one callback.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability

import androidx.lifecycle.ViewModelProviders
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail.LightDetailViewModel
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ui.LastUsedColorType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

abstract class BaseLightDetailCapabilityFragment : BaseFragment() {

    protected val viewModel: LightDetailViewModel by lazy {
        // Scoped to this fragment rather than the activity, so each capability page gets its own
        // instance.
        ViewModelProviders.of(this, viewModelFactory)[LightDetailViewModel::class.java]
    }
    /**
     * Null until the device load has succeeded.
     */
    var device: DsDevice? = null
    var deviceStatus: DsDeviceStatus? = null
    protected var zone: DsZone? = null

    fun capabilityStatusListener(): CapabilityStatusListener? {
        // Returns null when the parent does not implement the listener, so every caller must
        // handle null.
        return parentFragment as? CapabilityStatusListener
    }

    /** Receives the status changes made in a capability fragment. */
    interface CapabilityStatusListener {
        fun onDeviceStatusChanged(deviceStatus: DsDeviceStatus?)
        fun onColorStatusChanged(deviceStatus: DsDeviceStatus?, lastUsedColorType: LastUsedColorType)
    }

    /***
     * Debounces all emitted events within this subject by 400 millis before calling [successHandler].
     */
    protected fun <T> subscribeDebounced(subject: Subject<T>, successHandler: () -> Unit) {
        // Only the last event of a burst triggers the handler, 400 ms after it, on the main
        // thread. For example, events at 0, 100 and 300 ms give one call at about 700 ms. The
        // emitted values themselves are discarded.
        disposables.add(subject.debounce(400L,
            TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { successHandler() })
    }

    override fun getTitleRes(): Int {
        // Capability pages use the empty string resource as their title.
        return R.string.empty
    }

    override fun onEditModeEntered() {
    }

    override fun onEditModeExited(persistChanges: Boolean) {
    }

}
