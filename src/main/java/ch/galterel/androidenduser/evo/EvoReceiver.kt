/*
 * Turns broadcasts from a door-entry phone app into named scenarios, and applies language-change
 * broadcasts to the app's locale. For scenarios, triggerScenario keeps the receiver alive with
 * goAsync while an Rx chain fetches application, user and device scenarios, picks the one matching
 * the name and invokes it. The subscription sits in a shared ref, so TriggerFinishAction can
 * dispose it and then finish the pending result when the chain completes or fails. onReceive
 * injects the fields first, and every branch relies on them.
 */
package ch.galterel.androidenduser.evo

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.data.repository.LogTag
import app.data.repository.SuccessFilter
import app.language.LocaleWriter
import app.repository.Resource
import app.account.data.ScenarioRepository
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsDeviceScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario
import com.yariksoffice.lingver.Lingver
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class EvoReceiver : BroadcastReceiver() {

    @Inject
    lateinit var setUserLocale: LocaleWriter

    @Inject
    lateinit var lingver: Lingver

    @Inject
    lateinit var scenarioService: ScenarioRepository

    @SuppressLint("CheckResult")
    fun triggerScenario(name: String) {
        // Without goAsync the broadcast would end when onReceive returns, before the asynchronous
        // scenario call finishes.
        val pendingResult = this.goAsync()
        // Holds the subscription so the finish action can dispose it
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // The ref is filled only after subscribe returns, so a chain that ends synchronously finds
        // it null and skips the dispose.
        disposableRef.element =
            scenarioService.getScenariosByTypes(listOf(DsApplicationScenario::class.java, DsUserScenario::class.java, DsDeviceScenario::class.java))
                .flatMap(ScenarioFinder(name))
                .flatMap {
                    // ScenarioFinder emits at most one scenario for each emitted Resource, so each
                    // repository result invokes no more than one scenario.
                    Log.d(LogTag.TAG, "Success: got scenario ${it.name} from dSS")
                    scenarioService.invokeScenario(it).flatMap(SuccessFilter.instance as Function<Resource<Boolean>, Observable<Resource<Boolean>>>)
                }
                .subscribe(
                    NoOpNextConsumer,
                    Consumer<Throwable> { TriggerFinishAction(disposableRef, pendingResult).run() },
                    TriggerFinishAction(disposableRef, pendingResult)
                )
    }

    /**
     * Picks the first scenario whose name equals the given one. For example, names [A,
     * DOORCHIME_RING] with name DOORCHIME_RING emit the second. A non-success Resource or no match
     * gives an empty Observable, so nothing is invoked but the finish action still runs.
     */
    class ScenarioFinder(private val name: String) : Function<Resource<*>, Observable<DsScenario>> {
        override fun apply(result: Resource<*>): Observable<DsScenario> {
            if (result is Resource.Success<*>) {
                // Assumes data is an Iterable of DsScenario; any other element type throws inside
                // the chain and ends in the error path.
                val scenario = (result.data as Iterable<*>).firstOrNull { (it as DsScenario).name == name } as DsScenario?
                if (scenario != null) {
                    return Observable.just(scenario)
                }
            }
            return Observable.empty()
        }
    }

    class TriggerFinishAction(
        private val disposableRef: Ref.ObjectRef<Disposable?>,
        private val pendingResult: BroadcastReceiver.PendingResult
    ) : Action {
        /**
         * Error and completion are both terminal, so this runs once per chain and finish() is
         * called once.
         */
        override fun run() {
            Log.d(LogTag.TAG, "Finished trigger")
            disposableRef.element?.dispose()
            pendingResult.finish()
        }

    }

    object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Errors are ignored
        }
    }

    /**
     * Emitted values are discarded; only the chain's termination matters.
     */
    object NoOpNextConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            // Results are ignored
        }
    }


    override fun onReceive(context: Context, intent: Intent) {
        // The lateinit fields throw if read before this injection.
        AndroidInjection.inject(this, context)
        when (intent.action) {
            // Doorentry
            "com.csipsimple.phone.action.SEND_RING" -> {
                Log.d(LogTag.TAG, "Ringing was sent")
                triggerScenario("DOORCHIME_RING")
            }
            // Doorentry
            "com.csipsimple.phone.action.ACKED_CALL" -> {
                Log.d(LogTag.TAG, "Call acked")
                // An acknowledged call and a missed call both stop the chime.
                triggerScenario("DOORCHIME_STOP_RING")
            }
            // Doorentry
            "com.csipsimple.phone.action.MISSED_CALL" -> {
                Log.d(LogTag.TAG, "Call missed")
                triggerScenario("DOORCHIME_STOP_RING")
            }
            // Doorentry
            "com.csipsimple.phone.action.DOOR_OPEN_RESULT" -> {
                // A missing extra defaults to -1, and any value other than 0, 1 or 2 is ignored;
                // only 0 triggers a scenario.
                when (intent.getIntExtra("DOOR_OPEN_RESULT", -1)) {
                    0 -> {
                        Log.d(LogTag.TAG, "Door was opened")
                        triggerScenario("DOORCHIME_OPEN_DOOR")
                    }
                    1 -> {
                        Log.e(LogTag.TAG, "Door could not be opened")
                    }
                    2 -> {
                        Log.e(LogTag.TAG, "Door could not be opened")
                    }
                }
            }
            "org.plcalliance.action.CHANGE_LANG" -> {
                val locale = intent.getStringExtra("app_language")
                // A missing app_language extra changes nothing.
                locale?.let {
                    // This coroutine does not use goAsync, so it is not tied to the receiver's
                    // broadcast lifetime.
                    GlobalScope.launch {
                        val localeObj = Locale.forLanguageTag(locale)
                        // Hands the continuation straight to setUserLocale, so Lingver is updated
                        // only after the user locale has been written.
                        suspendCoroutineUninterceptedOrReturn<Unit> { setUserLocale.setUserLocale(localeObj, it) }
                        lingver.setLocale(context, localeObj)
                    }
                }
            }
        }
    }
}
