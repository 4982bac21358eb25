package ch.galterel.androidenduser

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.account.data.AccountTokenRepository
import app.account.data.AndroidConnectionService
import app.account.data.NotificationService
import app.repository.Resource
import app.di.Tagged
import app.di.ViewModelFactory
import network.error.ApiException
import network.error.DisplayType
import network.error.ErrorCategory
import network.error.ErrorEvent
import network.error.ErrorEventSource
import network.error.ErrorException
import network.error.ErrorType
import app.home.hideView
import app.home.showView
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class BaseFragment : Fragment(), Tagged {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var notificationService: NotificationService
    @Inject
    lateinit var errorBus: ErrorEventSource
    @Inject
    lateinit var connectionService: AndroidConnectionService
    @Inject
    lateinit var accountService: AccountTokenRepository

    private var errorType: ErrorCategory? = null

    protected var listener: ConnectionListener? = null

    protected var editMode = false
    private var pendingUpdate = false
    private var dialog: AlertDialog? = null

    protected open val messageView: AppCompatTextView? = null
    protected open val actionView: AppCompatTextView? = null
    protected open val errorPanelView: View? = null

    protected val disposables = CompositeDisposable()
    protected val errorPanelSubject = PublishSubject.create<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Key must match the one written in onSaveInstanceState, or edit mode is lost across a restore.
        editMode = savedInstanceState?.getBoolean("EDIT_MODE_ACTIVE") ?: false
    }

    open fun onConnectionChanged(isEnabled: Boolean) {}
    open fun onActivated() {}

    override fun onDestroy() {
        super.onDestroy()
        onActivated()
    }

    override fun onResume() {
        super.onResume()
        onConnectionChanged(connectionService.internetAvailable)
        if (!connectionService.internetAvailable) {
            showOfflineError()
        } else {
            clearNetworkError()
        }
    }

    override fun onStart() {
        super.onStart()
        if (editMode) {
            (activity as? EditModeListener)?.onRestoreEditMode()
        }
        // Show/hide requests are settled over one second and repeats are skipped, so quick toggles
        // end in one final panel state.
        disposables.add(errorPanelSubject.throttleWithTimeout(1, TimeUnit.SECONDS).distinctUntilChanged().subscribe {
            if (it) {
                errorPanelView?.showView()
            } else {
                errorPanelView?.hideView()
            }
        })
        disposables.add(notificationService.observeEvents(DsNotificationEvent::class.java).subscribe {
            // While editing, the event itself is dropped and only a flag is kept; exitEditMode
            // later runs onPendingUpdate, not handleNotification.
            if (editMode) {
                pendingUpdate = true
            } else {
                handleNotification(it)
            }
        })
        disposables.add(errorBus.events.subscribe { event ->
            val isDismissed = event is ErrorEvent.ErrorDismissed
            // Every bus event except a dismissal reports the connection as lost.
            onConnectionChanged(isDismissed)
            // Bus events change the panel only in subclasses that provide errorPanelView.
            errorPanelView?.let {
                if (isDismissed) {
                    clearNetworkError()
                } else if (event is ErrorEvent.ErrorShown){
                    showOfflineError()
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("EDIT_MODE_ACTIVE", editMode)
    }

    /**
     * Enters edit mode and notifies [onEditModeEntered].
     */
    open fun enterEditMode() {
        editMode = true
        onEditModeEntered()
    }

    protected abstract fun onEditModeEntered()

    protected open fun isEditAllowed(): Boolean {
        return true
    }

    /**
     * Exits edit mode and applies a notification update that arrived while editing.
     */
    open fun exitEditMode(persistChanges: Boolean) {
        editMode = false
        onEditModeExited(persistChanges)
        if (pendingUpdate) {
            applyPendingUpdate()
            // Cleared after applying, so one batch of deferred events causes one update.
            pendingUpdate = false
        }
    }

    protected abstract fun onEditModeExited(persistChanges: Boolean)
    protected open fun onPendingUpdate() {}

    protected fun applyPendingUpdate() {
        val parentFragment = this as? BaseParentFragment
        // The update goes to the deepest child; this fragment's own onPendingUpdate runs only when
        // it has no child.
        parentFragment?.childFragment?.let {
            (it as BaseFragment).applyPendingUpdate()
        } ?: onPendingUpdate()
    }

    abstract fun getTitleRes(): Int

    /**
     * This function handles the 'ErrorType'.
     */
    fun <T> handleError(error: Resource.Error<T>) {
        when (val exception = error.exception) {
            is ErrorException -> {
                logBackendError(exception.errorKind.toString())
                if (exception.errorKind == ErrorType.DSS_NOT_FOUND_ERROR) {
                    // NO_DSS shows no dialog without a stored token or when editing is not
                    // allowed; it is only logged.
                    if (accountService.hasToken()) {
                        if (isEditAllowed()) {
                            showExceptionDialog(exception) {
                                (activity as? MainActivity)?.openSettingsEdit()
                            }
                        }
                    }
                } else if ((exception.displayType == DisplayType.POPUP)) {
                    if (isEditAllowed()) {
                        showExceptionDialog(exception)
                    }
                } else if ((exception.displayType == DisplayType.BAR)) {
                    context?.let {
                        showError(it.getString(exception.code), ErrorCategory.GENERAL)
                    }
                }
            }
            is ApiException.NetworkException -> {
                // SocketTimeoutException is an IOException, so this check must come before the
                // IOException branch.
                if (exception.exception is SocketTimeoutException) {
                    showError(getString(R.string.timeout_value_error), ErrorCategory.NETWORK)
                } else if (exception.exception is IOException) {
                    // Other I/O failures are only logged, with no message to the user.
                    logBackendError(exception.message.toString())
                } else {
                    logBackendError(exception.message.toString())
                    showDialog(exception.message, requireContext().getString(R.string.error))
                }
            }
            is ApiException.UnknownException -> {
                logBackendError(exception.message.toString())
                showDialog(exception.message, requireContext().getString(R.string.error))
            }
        }
    }

    /**
     * This function logs backend errors.
     */
    protected fun logBackendError(description: String) {
        (activity as? BaseActivity)?.let { activity ->
            val bundle = Bundle()
            bundle.putString("description", description)
            activity.logEvent("BackendError", bundle)
        }
    }

    /**
     * This function shows a dialog with the corresponding title and message.
     */
    protected fun showDialog(msg: String?, title: String, buttonTextRes:Int = R.string.ok, action: (() -> Unit)? = null) {
        // Only one dialog is kept; a newer one replaces any that is still showing.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(title)
            setMessage(msg)
            setPositiveButton(buttonTextRes, ActionClickListener(action))
        }.show()
    }

    /**
     * This helper function decides which message should be displayed in the dialog.
     */
    protected fun showExceptionDialog(exception: ErrorException, action: (() -> Unit)? = null) {
        // AUTHENTICATION only relabels the button; the click still runs the caller's action.
        val okButtonTextId = if (exception.errorKind == ErrorType.AUTHENTICATION) R.string.login else R.string.ok
        showDialog(requireContext().getString(exception.errorKind.messageResId), requireContext().getString(R.string.error), okButtonTextId, action)
    }

    fun setConnectionListener(listener: ConnectionListener) {
        this.listener = listener
    }

    fun showError(message: String, errorCategory: ErrorCategory) {
        // The action view is visible only for the offline error, so this keeps that message from
        // being overwritten.
        val isErrorVisible =
            errorPanelView != null && errorPanelView?.visibility == View.VISIBLE && actionView != null && actionView?.visibility == View.VISIBLE
        if (!isErrorVisible) {
            errorType = errorCategory
            messageView?.text = message
            // General and gateway errors hide the action view that only the offline error shows.
            actionView?.visibility = View.GONE
            errorPanelSubject.onNext(true)
        }
    }

    protected fun showOfflineError() {
        errorType = ErrorCategory.NETWORK
        messageView?.text = getString(R.string.offline_error)
        actionView?.visibility = View.VISIBLE
        errorPanelSubject.onNext(true)
    }

    @JvmOverloads
    fun clearErrors(types: List<ErrorCategory> = listOf(ErrorCategory.GENERAL, ErrorCategory.NETWORK)) {
        // Clears only when no category is set or the current one is in types. For example,
        // clearNetworkError leaves a GATEWAY error visible.
        if (errorType == null || types.contains(errorType!!)) {
            if (types.size == 1 && types.contains(ErrorCategory.NETWORK)) {
                // A network-only clear is ignored while still offline, so the offline message
                // stays.
                if (!connectionService.internetAvailable) return
            }
            errorType = null
            errorPanelSubject.onNext(false)
        }
    }

    protected fun clearNetworkError() {
        clearErrors(listOf(ErrorCategory.NETWORK))
    }

    protected open fun handleNotification(event: DsNotificationEvent) {
        if (event is DsNotificationEvent.ApartmentConnectionStatus) {
            if (!event.connected) {
                showError(getString(R.string.dss_not_connected), ErrorCategory.GATEWAY)
            } else {
                // Removes the panel only if the current error is GATEWAY.
                clearErrors(listOf(ErrorCategory.GATEWAY))
            }
        }
    }

    interface ConnectionListener {
        fun onStatusChanged(isConnected: Boolean)
    }

    interface EditModeListener {
        fun onRestoreEditMode()
    }

    class ActionClickListener(private val action: (() -> Unit)?) :
        DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
            action?.invoke()
        }
    }
}
