/*
 * A dialog that shows a zone's application types as tabbed ViewPager pages for configuring a
 * button. onActivityCreated links the tabs to the pager and reads the workflow mode from the
 * arguments. It then loads the types through the view model, and on success installs an
 * ApplicationTypePagerAdapter whose page callback runs RoomDetailButtonAction; an error goes to
 * handleError. The public viewModelLazy and the private viewModel share one Lazy, so both refer to
 * the same view model instance.
 */
package ch.galterel.androidenduser.feature.configureButton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import app.createscenario.selection.WorkflowMode
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.RoomDetailButtonContainerViewModel
import app.rooms.detail.applicationtype.ApplicationTypePagerAdapter
import app.configure.button.RoomDetailButtonAction
import app.repository.Resource
import com.google.android.material.tabs.TabLayout

class ConfigureButtonApplicationTypeFragment : BaseDialogFragment() {

    // Read by RoomDetailButtonAction, which hands each page the view model's sub-modules.
    @JvmField
    val viewModelLazy: Lazy<RoomDetailButtonContainerViewModel> = lazy {
        @Suppress("DEPRECATION")
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(RoomDetailButtonContainerViewModel::class.java)
    }
    /**
     * Delegating to the same Lazy means the view model is created once, on whichever access comes
     * first.
     */
    private val viewModel: RoomDetailButtonContainerViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_configure_button_application_type,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The tabs are linked before any adapter exists; once the adapter is set later, the tabs
        // follow its pages.
        requireView().findViewById<TabLayout>(R.id.roomDetailApplicationTypeContainerTabLayout)
            .setupWithViewPager(
                requireView().findViewById(R.id.roomDetailApplicationTypeContainerViewPager)
            )
        val workflowMode: WorkflowMode? = arguments?.getParcelable("BUNDLE_WORKFLOW_MODE")
        // Without a workflow mode, the application types are loaded with an empty zone id.
        val zoneID: String = workflowMode?.zoneId ?: ""
        // No schedulers are set here, so emissions arrive on whatever thread loadApplicationTypes
        // uses. The subscription is kept in the base class disposables.
        disposables.add(viewModel.loadApplicationTypes(zoneID)
            .subscribe {
                when (it) {
                    is Resource.Success -> {
                        // The safe cast passes null when the mode is missing or is not
                        // ConfigureButtonMode. Each page callback builds a fresh
                        // RoomDetailButtonAction for this fragment.
                        ApplicationTypePagerAdapter(
                            childFragmentManager,
                            it.data,
                            arguments?.getParcelable<WorkflowMode>("BUNDLE_WORKFLOW_MODE") as? WorkflowMode.ConfigureButtonMode,
                            null,
                            ApplicationTypePagerAdapter.TabDataType.SWITCH,
                            context,
                            { page -> RoomDetailButtonAction(this@ConfigureButtonApplicationTypeFragment).invoke(page) }
                        ).let {
                            // Each Success replaces the pager's adapter, so a repeated emission
                            // rebuilds every page.
                            requireView().findViewById<ViewPager>(R.id.roomDetailApplicationTypeContainerViewPager)
                                .let { viewPager ->
                                    viewPager.adapter = it
                                }
                        }
                    }
                    is Resource.Error -> handleError(it)
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle)
            .setText(R.string.configure_switch)
       // The back arrow replaces the default navigation icon; tapping it dismisses the dialog.
       requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon)
           .setImageResource(R.drawable.ic_arrow_back_24dp)
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener {
            dismiss()
        }
    }

    companion object {

        const val NONE = 0
    }
}
