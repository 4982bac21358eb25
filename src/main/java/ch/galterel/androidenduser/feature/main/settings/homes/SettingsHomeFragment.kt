/*
 * Shows a settings screen with two lists: the accounts with their apartments, and the local
 * servers found by a search. onActivityCreated gets the view model shared with the activity, wires
 * the click callbacks of both adapters, fills and attaches the lists, and then takes one of two
 * paths. When the "initial_flow" argument is set it runs an initial flow; otherwise it shows the
 * server list and subscribes to newly found servers. Edit mode changes how rows are drawn and what
 * clicks do, and the parent fragment receives user actions through HomeListener. onResume starts a
 * local search and onPause cancels any search still pending.
 */
package ch.galterel.androidenduser.feature.main.settings.homes

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.SupportedProductSource
import app.repository.DssConnectionState
import app.repository.SessionTokens
import app.dashboard.fabmenu.FabMenuIds
import settings.observer.LocalConnectionsMapper
import settings.observer.LocalServerMapper
import settings.observer.LocalServerMatchConsumer
import settings.observer.LocalServerSearchErrorConsumer
import app.settings.homes.SettingsEditHomeCallback
import app.settings.homes.SettingsHomeDialogClickListener
import app.settings.homes.SettingsHomeFragmentConsumer
import app.settings.homes.SettingsHomeListObserver
import app.settings.homes.SettingsHomeServerClickListener
import unnamed.SettingsDialogClickListener
import unnamed.SettingsHomeClickListener
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.settings.SettingsItemView
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel
import ch.galterel.androidenduser.model.ds.DsLocalServer
import ch.galterel.androidenduser.model.ds.Token
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_settings_home.*
import kotlin.jvm.internal.Ref
import javax.inject.Inject

class SettingsHomeFragment : BaseParentFragment(), FabMenuIds {
    override fun getTitleRes(): Int {
        return R.string.connected_home
    }

    /**
     * Returns one id, the same string resource that getTitleRes returns.
     */
    override fun getIds(): List<Int> {
        return listOf(R.string.connected_home)
    }

    override fun handleNotification(event: DsNotificationEvent) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so any fragment of that activity that requests
        // SharedSettingsViewModel gets the same instance. It must be set before the callbacks and
        // refreshLists below run, since they read the lateinit field.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(SharedSettingsViewModel::class.java)

        // Edit mode and normal mode give an apartment click different meanings, so the row
        // callback checks editMode each time it runs.
        homeAdapter.onApartmentSelected = { accountId, apartmentId ->
            if (editMode) {
                // The token of the clicked row's account is stored on the shared view model before
                // the editor opens.
                viewModel.tokenToRemove = viewModel.accountService.getToken(accountId)
                //clicked on an apartment entry, start place editor with correct callback
                homeListener?.editApartment(apartmentId, SettingsEditHomeCallback(this))
            } else {
                //if this apartment is currently in use, do nothing
                if (apartmentId != viewModel.accountService.getApartmentId()) {
                    // The selection changes first so the rebinds below read the new apartment id.
                    // The in-use marker in both lists depends on it, so the row for the new
                    // apartment and the row for the old one both redraw.
                    viewModel.selectAccount(accountId, apartmentId)
                    homeAdapter.notifyDataSetChanged()
                    homeListener?.onHomesChanged()
                    dssAdapter.notifyDataSetChanged()
                }
            }
        }
        // Account header clicks act only in edit mode; outside edit mode they do nothing.
        homeAdapter.onAccountSelected = { accountId ->
            if (editMode) {
                viewModel.tokenToRemove = viewModel.accountService.getToken(accountId)
                //clicked on an account entry, offer to delete this connection
                view?.let {
                    //create dialog
                    val builder = AlertDialog.Builder(it.context, R.style.AlertDialogTheme)
                    builder.setCancelable(false)
                    builder.setTitle(R.string.delete_connection_title)
                    builder.setMessage(R.string.delete_connection_text)
                    builder.setNegativeButton(R.string.cancel, null)
                    // Cancel gets a null listener, so it only closes the dialog. tokenToRemove is
                    // already set before the dialog opens.
                    builder.setPositiveButton(R.string.delete, SettingsHomeDialogClickListener(this))
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }

        // Null servers are dropped, so the parent only ever receives a non-null DsLocalServer.
        dssAdapter.onServerSelected = { server ->
            if (server != null) {
                homeListener?.onLocalServerSelected(server)
            }
        }


        // Filling the lists before the adapters are attached means the first layout already has
        // rows.
        refreshLists()

        homeList.adapter = homeAdapter
        homeList.layoutManager = LinearLayoutManager(context)

        dssList.adapter = dssAdapter
        dssList.layoutManager = LinearLayoutManager(context)

        // The parent is told first; the server lookup below runs only when isEvoDevice.execute()
        // returns true.
        connectedHomeNextButton.setOnClickListener {
            homeListener?.onNextClicked()
            //look up local servers; the subscription is kept in a reference its consumers can reach
            if (isEvoDevice.execute()) {
                val startTime = System.currentTimeMillis()
                // element is assigned only after subscribe returns, so a consumer that ran during
                // subscribe itself would still see null.
                val disposable = Ref.ObjectRef<Disposable?>()
                disposable.element = null
                disposable.element = viewModel.observeNewLocalServers()
                    .flatMap(LocalConnectionsMapper.INSTANCE)
                    .flatMap(LocalServerMapper.INSTANCE)
                    .subscribe(
                        LocalServerMatchConsumer(viewModel, startTime, disposable),
                        LocalServerSearchErrorConsumer(disposable)
                    )
            }

        }

        // An absent argument counts as false. The initial flow returns early, which leaves
        // settingsHomeDssView hidden and skips the subscription at the end.
        arguments?.let { arg ->
            val initialFlow: Boolean = arg.getBoolean("initial_flow", false)
            if (initialFlow) {
                // The check passes if any token has at least one apartment. For example, tokens
                // with apartment lists of [] and [x] show the next view, while lists of [] and
                // null do not.
                if (viewModel.accountService.getAllTokens().firstOrNull { !it.apartments.isNullOrEmpty() } != null) {
                    settingsHomeNextView.visibility = View.VISIBLE
                    if (isEvoDevice.execute()) {
                        // performClick runs the same listener as a user tap, which notifies the
                        // parent and starts the server lookup.
                        connectedHomeNextButton.performClick()
                    }

                } else {
                    // No account has an apartment. If the search service already holds servers,
                    // the user is asked to connect; the listener gets 0 for cancel and 1 for OK.
                    // Otherwise a NoDssFoundFragment dialog is shown instead.
                    if (viewModel.localDssSearchService.servers.isNotEmpty()) {
                        context?.let { context ->
                            //create dialog
                            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            builder.setCancelable(false)
                            builder.setTitle(getString(R.string.connect_dss_dialog_title))
                            builder.setMessage(getString(R.string.connect_dss_dialog_message))
                            builder.setNegativeButton(R.string.cancel, SettingsDialogClickListener(0, this))
                            builder.setPositiveButton(R.string.ok, SettingsDialogClickListener(1, this))
                            val dialog = builder.create()
                            dialog.show()
                        }
                    } else {
                        activity?.supportFragmentManager?.let { NoDssFoundFragment().show(it, NoDssFoundFragment::class.java.simpleName) }
                    }
                }
                return
            }

        }
        settingsHomeDssView.visibility = View.VISIBLE
        // The subscription is kept in disposables, unlike the one made by the next button.
        disposables.add(viewModel.observeNewLocalServers().subscribe(SettingsHomeFragmentConsumer(this)))
    }


    /**
     * Icons and click behaviour of both lists depend on editMode, so every row is rebound when it
     * changes.
     */
    override fun onEditModeEntered() {
        homeAdapter.notifyDataSetChanged()
        dssAdapter.notifyDataSetChanged()
    }

    /**
     * persistChanges is not read; leaving edit mode only rebinds both lists.
     */
    override fun onEditModeExited(persistChanges: Boolean) {
        homeAdapter.notifyDataSetChanged()
        dssAdapter.notifyDataSetChanged()
    }

    /**
     * setAccounts rebuilds the rows from the view model's tokens and already notifies the home
     * adapter.
     */
    fun refreshLists() {
        homeAdapter.setAccounts(viewModel.getTokens())
        dssAdapter.notifyDataSetChanged()//does not change on edit, therefore we only need to update dss list over recycler view
    }

    /**
     * When there is no parent, or the parent is not a HomeListener, this is null and every ?. call
     * on it does nothing.
     */
    val homeListener: HomeListener?
        get() = parentFragment as? HomeListener

    lateinit var viewModel: SharedSettingsViewModel

    /**
     * execute() is called at each use rather than cached.
     */
    @Inject
    lateinit var isEvoDevice: SupportedProductSource

    val homeAdapter = HomeAdapter()
    val dssAdapter = DssAdapter()
    //////////////LISTENERS AND POJOS/////////////////////////////////////

    interface HomeListener {
        fun onLocalServerSelected(server: DsLocalServer)
        fun onNextClicked()
        fun onCancelled()
        fun editApartment(apartmentId: String, callback: (SettingsEditHomeFragment) -> Unit)
        fun onHomesChanged()
        fun onDismissed2()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    inner class HomeAdapter(
        var onApartmentSelected: ((String, String) -> Unit)? = null,
        var onAccountSelected: ((String) -> Unit)? = null
    ) : RecyclerView.Adapter<HomeAdapter.HomeViewHolder>() {
        override fun getItemCount(): Int = items.size
        /**
         * Flat list in which each header row is followed by the apartment rows of its account.
         */
        var items: List<HomeItem> = emptyList()

        override fun getItemViewType(position: Int): Int {
            // Rows report the ordinal of their type, but onCreateViewHolder ignores viewType, so
            // both kinds share one view class.
            return items[position].type.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
            return HomeViewHolder(parent)
        }

        /**
         * Only header rows get the dark background, and only the row for the current apartment
         * gets the in-use treatment.
         */
        override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
            val item = items[position]
            val itemView = holder.itemView as? SettingsItemView
            itemView?.let {
                val isAccount = item.type == HomeItemType.HEADER
                if (isAccount) {
                    it.setBackgroundColor(ContextCompat.getColor(context!!, R.color.darkSurfaceNeutral))
                }
                it.setTitle(item.title)
                // A row counts as current when it is not a header and its apartmentId equals the
                // service's apartment id. If no usable local address exists it shows the in-use
                // icon; otherwise it is marked active.
                if(!isAccount && item.apartmentId == viewModel.accountService.getApartmentId()){
                    val activeIp = DssConnectionState.instance.getUsableLocalAddress()
                    if(activeIp.isNullOrEmpty()){
                        it.setIcon(R.drawable.ic_apartment_in_use)
                    } else {
                        it.setIsActive(true)
                    }
                } else {
                    it.setIsSelected(false)
                }

                // Icon cases: normal mode header hides it, edit mode apartment hides it, edit mode
                // header shows the garbage icon, and normal mode apartment shows the icon.
                if (!editMode && isAccount || editMode && !isAccount) {
                    it.hideIcon()
                } else if (editMode && isAccount) {
                    it.setIcon(R.drawable.ic_garbage_open)
                } else {
                    it.showIcon()
                }
                if (isAccount) {
                    // The first argument is 1 for account headers and 0 for apartment rows.
                    it.setOnClickListener(SettingsHomeClickListener(1, holder, item))
                } else {
                    it.hideTopSeparator()
                    it.setOnClickListener(SettingsHomeClickListener(0, holder, item))
                }
            }
        }

        /**
         * Each token becomes a header row titled with its username and a null apartmentId,
         * followed by one row per apartment. The username serves as accountId for all of them. A
         * null homeName gives an empty title. For example, a token "a" with two apartments yields
         * three rows.
         */
        fun setAccounts(accounts: List<Token>) {
            items = mutableListOf<HomeItem>().apply {
                for (account in accounts) {
                    this.add(HomeItem(HomeItemType.HEADER,account.username, null, account.username))
                    for (apartment in account.apartments) {
                        this.add(HomeItem(HomeItemType.ITEM,account.username, apartment.apartmentId, apartment.homeName?:""))
                    }
                }
            }
            notifyDataSetChanged()
        }

        inner class HomeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(SettingsItemView(parent.context))
    }

    enum class HomeItemType{
        HEADER,
        ITEM
    }

    /**
     * apartmentId is null only for HEADER rows built by setAccounts.
     */
    class HomeItem(val type: HomeItemType, val accountId: String, val apartmentId: String?, val title: String)

    inner class DssAdapter(
        var onServerSelected: ((DsLocalServer?) -> Unit)? = null
    ) : RecyclerView.Adapter<DssAdapter.DssViewHolder>() {
        override fun getItemCount(): Int = dssList.size
        /**
         * The value is delegated to SettingsHomeListObserver, which is given this adapter and
         * starts from an empty list.
         */
        var dssList: List<DsLocalServer> by SettingsHomeListObserver(emptyList(), emptyList(), this)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DssViewHolder {
            return DssViewHolder(parent)
        }

        override fun onBindViewHolder(holder: DssViewHolder, position: Int) {
            val server = dssList[position]
            val itemView = holder.itemView as? SettingsItemView
            itemView?.let {
                // The title reads "name: info" for each server.
                it.setTitle("${server.name}: ${server.info}")
                // This matches against SessionTokens.apartmentId, not the account service used by
                // the home rows. Here a non-empty usable local address gives the in-use icon and
                // an empty one calls setIsActive(false), the reverse of the pairing in
                // HomeAdapter.
                if(SessionTokens.apartmentId == server.apartmentId){
                    val activeIp = DssConnectionState.instance.getUsableLocalAddress()
                    if(!activeIp.isNullOrEmpty()){
                        it.setIcon(R.drawable.ic_apartment_in_use)
                    }
                    else {
                        it.setIsActive(false)
                    }
                }
                else {
                    it.hideIcon()
                }
                it.setOnClickListener(SettingsHomeServerClickListener(holder,server))
            }
        }

        inner class DssViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(SettingsItemView(parent.context))
    }

    companion object {
        const val unusedFlag = 0
    }

    /**
     * The synthetic view references used in onActivityCreated resolve against the view inflated
     * here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_settings_home, container, false)

    override fun onResume() {
        super.onResume()
        if (isEvoDevice.execute()) {
            // On these devices the search starts 10000 ms (10 s) after resume. searchHandler posts
            // to the looper of the thread that created the fragment.
            searchHandler.postDelayed(searchRunnable, 10000)
        } else {
            // On other devices the search starts right away on every resume.
            viewModel.searchLocalDss()
        }
    }

    private val searchHandler = Handler()
    /**
     * The same Runnable instance is posted and removed, which lets removeCallbacks in onPause find
     * it.
     */
    private val searchRunnable = Runnable { viewModel.searchLocalDss() }

    override fun onPause() {
        // A search whose delay has not yet elapsed is dropped, so it cannot start while paused; a
        // search already running is not stopped.
        searchHandler.removeCallbacks(searchRunnable)
        super.onPause()
    }

    /**
     * The offline card serves as the error panel of the base fragment.
     */
    override val errorPanelView: View?
        get() = offlineViewCard

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
