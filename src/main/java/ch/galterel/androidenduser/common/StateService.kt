/*
 * Tracks whether the app process is in the foreground: the constructor registers it with the
 * process lifecycle, and appState becomes true on start and false on stop.
 */
package ch.galterel.androidenduser.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class StateService : LifecycleObserver {

    var appState : Boolean = false

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppMovedToBackground() {
        appState = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppMovedToForeground() {
        appState = true
    }

}
