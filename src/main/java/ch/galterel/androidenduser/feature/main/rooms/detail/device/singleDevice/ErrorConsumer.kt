package ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice

import io.reactivex.functions.Consumer

/**
 * This is the error handler of loadDeviceStatus. After a failed status refresh, the last shown
 * status stays.
 */
internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors while loading data are ignored.
    }
}
