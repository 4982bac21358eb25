/*
 * Dialog that shows a device's configuration page in a JavaScript-enabled WebView. onViewCreated
 * reads the device and zone ids from the arguments and wires the toolbar title and close icon.
 * Each onResume with both ids set fetches the device by id, then runs it through
 * DeviceDetailLoadFunction and DeviceDetailResourceMapper. Those two steps share deviceRef and
 * zoneRef. The result is produced on the io scheduler and handed on the main thread to
 * DeviceDetailWebViewConsumer together with this fragment.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device.edit

import io.reactivex.Observable
import app.home.flatMapResource
import app.account.remote.ApiUrls
import app.repository.SessionTokens
import app.rooms.detail.device.html.DeviceDetailLoadFunction
import app.rooms.detail.device.html.DeviceDetailResourceMapper
import app.rooms.detail.device.html.DeviceDetailWebViewConsumer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders

import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

class DeviceDetailHTMLContainerFragment: BaseDialogFragment() {

    /**
     * Built once, when the fragment is constructed, from the session environment and a fixed path.
     */
    public var webURL = ApiUrls.buildUrl(SessionTokens.environment, null, "/master#/dsDevices/")

    @JvmField var zone: DsZone? = null
    private var zoneId: String? = null
    @JvmField var deviceId: String? = null


    /**
     * Created lazily on first use, so viewModelFactory is only read when onResume needs the view
     * model.
     */
    private val viewModel: DeviceDetailHTMLContainerViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(DeviceDetailHTMLContainerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_device_html_container, container, false)
    }

    /**
     * Returns null when the fragment has no view.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val myWebView: WebView = view.findViewById(R.id.webview)
        val settings = myWebView.settings
        // Set in onViewCreated, before onResume can load anything into this WebView.
        settings.javaScriptEnabled = true

        // A missing key leaves the id null, and onResume then skips loading entirely.
        deviceId = arguments?.getString("DEVICE_ID")
        zoneId = arguments?.getString("ZONE_ID")


        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).text =
            "Device config"
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon)
            .setOnClickListener {
                dismiss()
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the device is fetched again each time the dialog returns to the
     * foreground. Each run adds a new subscription to disposables.
     */
    override fun onResume() {
        super.onResume()
        if (deviceId != null && zoneId != null){
            val viewModel = viewModel
            // state shared between the loading and the mapping step
            val deviceRef = Ref.ObjectRef<DsDevice>()
            // Both refs start as null and are filled in by the load and mapping steps.
            deviceRef.element = null
            val zoneRef = Ref.ObjectRef<DsZone>()
            zoneRef.element = null
            // The !! operators rely on the null check above, which reads the same var fields.
            val deviceHtml = viewModel.deviceService.getDevicesByIds(listOf(deviceId!!))
                .flatMapResource(DeviceDetailLoadFunction(viewModel, deviceRef, zoneId!!))
                .switchMap { DeviceDetailResourceMapper<Any, Any>(zoneRef, deviceRef).apply(it) as Observable<*> }
            // The network work runs on the io scheduler, and the consumer gets results on the main
            // thread, where it can touch the dialog's views.
            disposables.add(
                deviceHtml
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeviceDetailWebViewConsumer<Any>(deviceId!!, this))
            )
        }
    }
}
