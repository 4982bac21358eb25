/*
 * Prepares Realm storage. execute joins the process lifecycle, sets up realms for the current
 * apartment id and subscribes to deleting all realms; ON_STOP disposes that subscription.
 */
package ch.galterel.androidenduser.di.initializer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.Task
import app.repository.SessionTokens
import app.account.data.RealmManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RealmInitializer @Inject constructor(private val realmService: RealmManager): Task, LifecycleObserver {

    private val disposables = CompositeDisposable()

    override fun execute() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        realmService.initRealms(SessionTokens.apartmentId)
        val disposable = realmService.deleteAllRealms()
                .subscribe()
        disposables.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPause() {
        // Disposes a deletion that is still running when the app leaves the foreground.
        disposables.clear()
    }
}
