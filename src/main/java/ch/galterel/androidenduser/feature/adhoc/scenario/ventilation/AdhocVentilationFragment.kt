/*
 * A dialog that shows the active level of a ventilation, recirculation or apartment ventilation
 * unit application, for either one zone or the whole apartment. The arguments carry an optional
 * zone id and an application type string, and onCreate resolves that string into applicationType.
 * onStart then picks the zone or the apartment chain: each chain loads data, passes it through the
 * callback steps in order and hands the result to a status consumer on the main thread. The static
 * updateLevelTabs takes the fragment, an application and its status, sets the icon and the level
 * tabs, and attaches a LevelTabListener.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.ventilation

import app.repository.Resource
import io.reactivex.Observable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import app.home.switchMapResource
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVentilationMode
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import app.repository.SessionTokens
import app.ventilation.callbacks.ApartmentStatusConsumer
import app.ventilation.callbacks.ApartmentStatusMapper
import app.ventilation.callbacks.ApartmentVentilationFunction
import app.ventilation.callbacks.FloorSelectionFunction
import app.ventilation.callbacks.LevelTabListener
import app.ventilation.callbacks.ZoneSelectionFunction
import app.ventilation.callbacks.ZoneStatusConsumer
import app.ventilation.callbacks.ZoneStatusMapper
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdhocVentilationFragment : BaseDialogFragment() {

    /**
     * Created on first access from the base class factory and scoped to this fragment;
     * updateLevelTabs reads its lastSelection and zoneId.
     */
    val viewModel: VentilationViewModel by lazy {
        @Suppress("DEPRECATION")
        ViewModelProviders.of(this, viewModelFactory).get(VentilationViewModel::class.java)
    }

    private lateinit var applicationType: DsApplicationType

    /**
     * Yields "" when there are no arguments or the key holds null, as it does after newInstance is
     * given a null zone id; "" makes onStart use the apartment chain.
     */
    val zoneId: String
        get() = arguments?.getString(ZONE_ID) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if TYPE is missing or fromApi does not recognise the string, so a valid
        // type argument is a precondition. It must be set here because onViewCreated and
        // updateLevelTabs read it.
        applicationType =
            DsApplicationType.fromApi(arguments?.getString(TYPE) ?: "")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_adhoc_ventilation_control, container, false)
    }

    override fun onStart() {
        super.onStart()
        // A local copy makes the getter read the arguments only once and gives the lambdas a fixed
        // value.
        val zoneId = zoneId
        if (zoneId.isNotEmpty()) {
            // Zone chain: the zone is passed through ZoneSelectionFunction (with the type),
            // FloorSelectionFunction (with the zone id) and ZoneStatusMapper, then to
            // ZoneStatusConsumer. Each step is cast to Observable<Resource<Any>> so steps with
            // different types fit one chain. Work subscribes on the io scheduler, and results
            // arrive on the main thread, where the consumer may touch views. Every onStart adds a
            // new subscription.
            disposables.add(
                viewModel.zoneService.getZone(SessionTokens.apartmentId, zoneId)
                    .switchMapResource { ZoneSelectionFunction(viewModel, applicationType).invoke(it) as Observable<Resource<Any>> }
                    .switchMapResource { FloorSelectionFunction(viewModel, zoneId).invoke(it) as Observable<Resource<Any>> }
                    .switchMapResource { ZoneStatusMapper(viewModel).invoke(it) as Observable<Resource<Any>> }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ZoneStatusConsumer<Any>(this))
            )
        } else {
            // Apartment chain for an empty zone id: it has no floor step, and it ends in
            // ApartmentStatusConsumer.
            disposables.add(
                viewModel.apartmentService.getApartment(SessionTokens.apartmentId)
                    .switchMapResource { ApartmentVentilationFunction(viewModel, applicationType).invoke(it) as Observable<Resource<Any>> }
                    .switchMapResource { ApartmentStatusMapper(viewModel).invoke(it) as Observable<Resource<Any>> }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ApartmentStatusConsumer<Any>(this))
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreate, so applicationType is set. For example, RECIRCULATION gives
        // temp_recirculation_change; any unlisted type falls back to temp_settings_change.
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle)
            .setText(
                when (applicationType) {
                    DsApplicationType.VENTILATION -> R.string.temp_ventilation_change
                    DsApplicationType.RECIRCULATION -> R.string.temp_recirculation_change
                    DsApplicationType.VENTILATION_UNIT -> R.string.temp_apartment_ventilation_change
                    else -> R.string.temp_settings_change
                }
            )
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener { dismiss() }
    }

    companion object {

        private const val ZONE_ID = "ZONE_ID"
        private const val TYPE = "TYPE"
        /**
         * The icon resource passed to setImageResource for a type that has no icon of its own.
         */
        const val NONE = 0

        fun newInstance(
            supportFragmentManager: FragmentManager,
            zoneId: String?,
            type: String
        ): AdhocVentilationFragment {
            // The dialog is shown at once, tagged with the class simple name. The instance that is
            // returned is already attached to the manager.
            return AdhocVentilationFragment().apply {
                val bundle = Bundle()
                bundle.putString(ZONE_ID, zoneId)
                bundle.putString(TYPE, type)
                arguments = bundle
                show(supportFragmentManager, this::class.java.simpleName)
            }
        }

        /**
         * Sets Tablayout and its label according to the application type(Ventilation or Recirculation).
         */
        @JvmStatic fun updateLevelTabs(
            fragment: AdhocVentilationFragment,
            application: DsLevelApplication,
            zoneStatus: DsZoneStatus? = null,
            apartmentStatus: DsApartmentStatus? = null
        ) {
            // Only zone status fills the room label. For example, lastSelection "Ground floor" and
            // zoneId "12" give "Ground floor, 12".
            if (zoneStatus != null) {
                val floorName = fragment.viewModel.lastSelection
                val roomName = fragment.viewModel.zoneId
                fragment.requireView().findViewById<AppCompatTextView>(R.id.roomLabel).text =
                    "$floorName, $roomName"
            }
            fragment.requireView().findViewById<AppCompatImageView>(R.id.applicationIcon)
                .setImageResource(
                    when (fragment.applicationType) {
                        DsApplicationType.VENTILATION, DsApplicationType.VENTILATION_UNIT -> {
                            R.drawable.ic_ventilation
                        }
                        DsApplicationType.RECIRCULATION -> {
                            R.drawable.ic_recirculation
                        }
                        else -> {
                            NONE
                        }
                    }
                )

            // The active level comes from the first status entry for the type. It is null when the
            // matching status is absent, for example VENTILATION_UNIT with a null apartmentStatus.
            val activeLevel = when (fragment.applicationType) {
                DsApplicationType.VENTILATION -> zoneStatus?.applicationStatusVentilation?.firstOrNull()?.getLevel()
                DsApplicationType.RECIRCULATION -> zoneStatus?.applicationStatusRecirculation?.firstOrNull()?.getLevel()
                DsApplicationType.VENTILATION_UNIT -> apartmentStatus?.apartmentVentilationUnitStatus?.getLevel()
                else -> null
            }
            //removing tabs to reloaded available tabs if number of available levels do not match
            if (fragment.requireView().findViewById<TabLayout>(R.id.levelTabLayout).tabCount != application.availableLevels.size) {
                // The rebuild happens only when the counts differ. With three levels and three
                // tabs already present, the tabs and their current selection stay as they are.
                fragment.requireView().findViewById<TabLayout>(R.id.levelTabLayout).removeAllTabs()
                // update tablayout according to available levels
                application.availableLevels.forEach {
                    // An unknown level string gives a null level and so an untitled tab. If
                    // activeLevel is also null, the comparison below is true.
                    val level = DsApplicationStatusVentilationMode.fromApi(it)
                    fragment.requireView().findViewById<TabLayout>(R.id.levelTabLayout)
                        .addTab(
                            fragment.requireView().findViewById<TabLayout>(R.id.levelTabLayout)
                                .newTab().apply {
                                    text = level?.title()
                                },
                            level == activeLevel
                        )
                }
            }

            // Clearing first keeps one listener, bound to the latest application, across repeated
            // calls. Attaching it after the tabs are built means it does not receive the
            // selections made while adding them.
            fragment.requireView().findViewById<TabLayout>(R.id.levelTabLayout)
                .clearOnTabSelectedListeners()
            fragment.requireView().findViewById<TabLayout>(R.id.levelTabLayout)
                .addOnTabSelectedListener(LevelTabListener(fragment, application))
        }
    }
}
