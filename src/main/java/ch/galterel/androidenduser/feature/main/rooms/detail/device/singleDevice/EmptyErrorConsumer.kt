package ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice

import io.reactivex.functions.Consumer

/**
 * This is the error handler of loadDevice. After a failed load, the current views stay as they
 * are.
 */
internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors while loading data are ignored.
    }
}
