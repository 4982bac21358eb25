/*
 * Lists local DSS servers in a RecyclerView and passes a tapped server to the parent fragment
 * through SelectionCallback. The adapter is created with the fragment and attached to the list in
 * onActivityCreated, where the shared settings view model is also fetched. While started, the
 * fragment subscribes to observeNewLocalServers with a SelectDssFragmentConsumer. On stop it asks
 * the view model to search for local servers. Each row shows a server's name and info and marks
 * the one matching the session's apartment id.
 */
package ch.galterel.androidenduser.feature.main.settings.homes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.homes.SelectDssFragmentConsumer
import app.settings.homes.SelectDssListObserver
import app.repository.DssConnectionState
import app.repository.SessionTokens
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.settings.SettingsItemView
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel
import ch.galterel.androidenduser.model.ds.DsLocalServer

class SelectDssFragment : BaseFragment() {

    val adapter = DssAdapter()
    private var callback: SelectionCallback? = null

    private lateinit var viewModel: SharedSettingsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(SharedSettingsViewModel::class.java)
        // The callback is read at tap time, so taps do nothing while it is null.
        adapter.onItemClick = {
            callback?.onDssSelected(it)
        }
        // requireView works here because onActivityCreated runs after the view has been created.
        requireView().findViewById<RecyclerView>(R.id.dssList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.dssList).layoutManager =
            LinearLayoutManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings_select_dss, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast leaves callback null when there is no parent fragment or when it does not
        // implement SelectionCallback.
        callback = (parentFragment as? SelectionCallback?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEditModeEntered() {}

    override fun onEditModeExited(persistChanges: Boolean) {}

    override fun getTitleRes() = R.string.select_dss_title

    override fun onStart() {
        super.onStart()
        // A new subscription is made on every start and added to disposables.
        disposables.add(
            viewModel
                .observeNewLocalServers()
                .subscribe(SelectDssFragmentConsumer(this))
        )
    }

    override fun onStop() {
        super.onStop()
        viewModel.searchLocalDss()
    }

    class DssAdapter : RecyclerView.Adapter<DssAdapter.DssViewHolder>() {

        var onItemClick: ((DsLocalServer) -> Unit)? = null

        /**
         * Assignments go through the SelectDssListObserver delegate, which is given two empty
         * lists and the adapter itself.
         */
        var dssList: List<DsLocalServer> by SelectDssListObserver(listOf(), listOf(), this)

        override fun getItemCount(): Int = dssList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DssViewHolder
            = DssViewHolder(parent)

        override fun onBindViewHolder(holder: DssViewHolder, position: Int) {
            val server = dssList[position]
            (holder.itemView as? SettingsItemView)?.apply {
                setTitle(server.name)
                setValue(server.info.toString())
                // Only the row whose apartment id equals the session's gets an active state, which
                // is false when the usable local address is null or empty; every other row hides
                // its icon.
                if (SessionTokens.apartmentId == server.apartmentId) {
                    setIsActive(!DssConnectionState.instance.getUsableLocalAddress().isNullOrEmpty())
                } else {
                    hideIcon()
                }
                // The listener is set again on each bind, so a recycled row reports the server now
                // at its position.
                setOnClickListener {
                    onItemClick?.invoke(server)
                }
            }
        }

        /**
         * Rows are SettingsItemView instances created in code, which is why onBindViewHolder can
         * cast itemView to that type.
         */
        class DssViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            SettingsItemView(parent.context)
        )
    }

    /**
     * Implemented by the parent fragment; only onDssSelected is invoked here, from row taps.
     */
    interface SelectionCallback {
        fun onDismissed()
        fun onDssSelected(server: DsLocalServer)
    }
}
