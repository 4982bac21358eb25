/*
 * Lists the app's licences from the R.array.licences string array. onActivityCreated gets the
 * activity-scoped SharedSettingsViewModel, splits each entry at '|' into a pair and hands the
 * pairs to LicenceAdapter. The adapter builds one SettingsItemView per row, titles it with the
 * first part of the pair, and gives its click to a LicenceLinkClickListener that receives the
 * holder and the whole pair.
 */
package ch.galterel.androidenduser.feature.main.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import settings.observer.LicenceLinkClickListener
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import kotlinx.android.synthetic.main.fragment_settings_licences.*

class SettingsLicencesFragment : BaseFragment() {
    private lateinit var viewModel: SharedSettingsViewModel

    override val errorPanelView: View? get() = offlineViewCard

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_settings_licences, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity that asks this way gets
        // the same SharedSettingsViewModel instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SharedSettingsViewModel::class.java]

        val rawLicences = viewModel.context.resources.getStringArray(R.array.licences)
        // Each entry holds two parts separated by '|'
        val licences = rawLicences.map {
            // Every entry must contain a '|' because parts[1] is read below. For example, "Name|x"
            // gives the pair ("Name", "x"), while a third part is only logged as a warning and
            // then dropped.
            val parts = it.split('|')
            if (parts.size > 2) {
                Log.w("SettingsRepository",
                        "Incorrect licence format, '|' is used as delimiter, cannot be in the licence string")
            }
            Pair(parts[0], parts[1])
        }
        licencesList.adapter = LicenceAdapter(licences)
        licencesList.layoutManager = LinearLayoutManager(context)
    }

    override fun getTitleRes(): Int = R.string.licenses

    override fun handleNotification(event: DsNotificationEvent) {
        // no-op
    }

    override fun onEditModeEntered() {
        // no-op
    }

    override fun onEditModeExited(persistChanges: Boolean) {
        // no-op
    }

    class LicenceAdapter(private val licences: List<Pair<String, String>>) : RecyclerView.Adapter<LicenceAdapter.LicenceViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenceViewHolder =
                LicenceViewHolder(parent)

        override fun getItemCount(): Int = licences.size

        override fun onBindViewHolder(holder: LicenceViewHolder, position: Int) {
            // The holder's view is always a SettingsItemView created by LicenceViewHolder, so the
            // safe cast below always succeeds.
            val licence = licences[position]

            (holder.itemView as? SettingsItemView)?.let { settingsView ->
                settingsView.setTitle(licence.first)
                settingsView.setOnClickListener(LicenceLinkClickListener(holder, licence))
            }
        }

        /**
         * The parent only supplies the context; the row is built in code rather than inflated from
         * XML.
         */
        class LicenceViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(SettingsItemView(parent.context))

    }

}
