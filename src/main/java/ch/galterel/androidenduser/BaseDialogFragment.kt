/*
 * Shared base for dialog fragments that supplies injected services, dialog sizing and styling, an
 * error banner, and handling of backend errors. Subclasses expose the banner by overriding
 * errorView and errorTextView; while both stay null, every banner update does nothing. Each
 * onResume subscribes to notification events and to the error bus and forwards them to the open
 * hooks onNotificationEvent and onConnectionChanged. onPause clears those subscriptions, so the
 * next resume starts fresh ones. handleError logs a backend error through a BaseActivity host,
 * then shows it as a popup, in the banner, or as the home-server-offline message.
 */
package ch.galterel.androidenduser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.dialog.InvokeOnClickListener
import app.repository.Resource
import app.account.data.AndroidConnectionService
import app.account.data.NotificationService
import app.di.Tagged
import app.di.ViewModelFactory
import app.home.ThemeManager
import network.error.DisplayType
import network.error.ErrorEvent
import network.error.ErrorEventSource
import network.error.ErrorException
import app.home.hideView
import app.home.showView
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment(), Tagged {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var notificationService: NotificationService

    @Inject
    lateinit var connectionService: AndroidConnectionService

    @Inject
    lateinit var errorBus: ErrorEventSource

    open val errorView: View?
        get() = null
    open val errorTextView: AppCompatTextView?
        get() = null

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so this one
     * instance takes new subscriptions on every resume.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * This can only hide the banner once the connection is back and never shows it. Showing is
     * left to onResume, the error bus handler and handleError.
     */
    fun updateConnectionView() {
        if (connectionService.internetAvailable) {
            errorView?.apply {
                hideView()
            }
        }
    }

    open fun applyDialogSize() {
        // Reads the window attributes, replaces the width and height with dimension resources and
        // writes them back. If there is no dialog or window, nothing changes.
        val params = dialog?.window?.attributes
        params?.width = resources.getDimensionPixelSize(R.dimen.modal_dialog_fragment_width)
        params?.height = resources.getDimensionPixelSize(R.dimen.modal_dialog_fragment_height)
        dialog?.window?.attributes = params
    }

    open fun onNotificationEvent(event: DsNotificationEvent) {}

    fun applyDefaultStyle() {
        // Throws if the fragment is not attached to a context. The ThemeManager is created once
        // here, and every later call reuses that shared instance.
        val currentContext = context!!
        // Lazily creates the shared theme manager
        if (ThemeManager.instance == null) {
            ThemeManager.instance = ThemeManager(currentContext, null)
        }
        val themeManager = ThemeManager.instance!!
        setStyle(STYLE_NORMAL, themeManager.themeId)
    }

    open fun onConnectionChanged(isEnabled: Boolean) {

    }

    interface MessageCallback {
        fun onMessage(message: String?)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        applyDialogSize()
        super.onResume()
        // The hook gets the current connectivity before the banner is updated, and it gets it
        // again on every resume.
        onConnectionChanged(connectionService.internetAvailable)
        if (connectionService.internetAvailable.not()) {
            errorTextView?.setText(R.string.offline_error)
            errorView?.apply {
                showView()
            }
        } else {
            errorView?.apply {
                hideView()
            }
        }

        disposables.add(notificationService.observeEvents(DsNotificationEvent::class.java)
            .subscribe { event ->
                onNotificationEvent(event)
            })

        disposables.add(errorBus.events.subscribe { event ->
            val isDismissed = event is ErrorEvent.ErrorDismissed
            // Only ErrorDismissed counts as connected. Any other event passes false to the hook,
            // but the banner is shown only for ErrorShown. An event of any other kind leaves the
            // banner as it was while still rewriting its text.
            onConnectionChanged(isDismissed)
            errorView?.apply {
                errorTextView?.setText(R.string.offline_error)
                if (isDismissed) {
                    hideView()
                } else if (event is ErrorEvent.ErrorShown) {
                    showView()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onResume runs after onStart and calls applyDialogSize, so the resource-based size
        // replaces this full-screen layout unless a subclass overrides applyDialogSize.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    open fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    fun <T> handleError(error: Resource.Error<T>) {
        // Only ErrorException is handled; any other exception is silently ignored. The event is
        // logged only when the host activity is a BaseActivity.
        val exception = error.exception
        if (exception is ErrorException) {
            val eventName = exception.errorKind.toString()

            (activity as? BaseActivity)?.let {
                val bundle = Bundle()
                bundle.putString("description", eventName)
                it.logEvent("BackendError", bundle)
            }

            // The error kind at ordinal 25 is reported as the home server being offline
            if (exception.errorKind.ordinal != 25) {
                // A display type other than POPUP or BAR shows nothing at all.
                val type = exception.displayType

                if (type === DisplayType.POPUP) {
                    val message = context!!.getString(exception.code)
                    val error = context!!.getString(R.string.error)
                    val builder = AlertDialog.Builder(context!!, R.style.AlertDialogTheme)
                    builder.setTitle(error).setMessage(message)
                        .setPositiveButton(R.string.ok, InvokeOnClickListener(null)).show()
                } else if (type === DisplayType.BAR) {
                    showErrorMessage(exception)
                }
            } else {
                // The banner first gets the exception's own message, which the next two lines
                // immediately overwrite with the home-server-offline text.
                showErrorMessage(exception)
                val message = context!!.getString(R.string.home_server_offline)
                errorTextView?.text = message
                errorView?.showView()
            }
        }
    }

    open fun setRoundedStyle() {
        setStyle(STYLE_NORMAL, R.style.RoundedDialogTheme)
    }

    fun showErrorMessage(exception: ErrorException) {
        errorTextView?.setText(exception.code)
        errorView?.showView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created. That is why it
        // runs in onCreate, and a subclass can override setRoundedStyle or call applyDefaultStyle
        // to pick a different theme.
        setRoundedStyle()
    }
}
