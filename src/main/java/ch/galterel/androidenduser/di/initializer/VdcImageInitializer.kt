/*
 * Saves a device image as a PNG file in the app's private storage and reports whether the save
 * worked. saveImage writes the bitmap and pushes a VdcImageDownloaded event into a PublishSubject,
 * and eventsOfType lets callers filter that stream and receive it on the main thread. execute
 * joins the process lifecycle, and on ON_STOP the instance unregisters and disconnects the
 * notification service.
 */
package ch.galterel.androidenduser.di.initializer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.Task
import app.account.data.NotificationService
import app.account.data.ProductInfoRepository
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class VdcImageInitializer @Inject constructor(private val notificationService: NotificationService,
                                                      val context: Context,
                                                      val imageService: ProductInfoRepository) : Task, LifecycleObserver {

    val disposables = CompositeDisposable()
    /**
     * A PublishSubject sends only events emitted after a caller subscribes; earlier saves are not
     * replayed.
     */
    val eventSubject: Subject<DsNotificationEvent.VdcImageDownloaded> = PublishSubject.create()

    override fun execute() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * ofType drops events that are not instances of eventType, and observeOn delivers on the main
     * thread whatever thread saveImage ran on.
     */
    fun <T> eventsOfType(eventType: Class<T>): Observable<T> {
        return eventSubject
                .ofType(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveImage(deviceId : String, resource: Bitmap?) {
        // A device id of "42" gives IMG_42.png, and a later save for the same id overwrites that
        // file.
        val imageName = "IMG_${deviceId}.png"
        val contextWrapper = ContextWrapper(context.applicationContext)
        // getDir creates the directory if it does not exist, inside the app's private data area.
        val directory = contextWrapper.getDir("dStrom", Context.MODE_PRIVATE)
        val file = File(directory, imageName)
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(file)
            // A null bitmap counts as success (null != false is true) and leaves an empty file;
            // only a false result from compress reports failure.
            val compressed = resource?.compress(Bitmap.CompressFormat.PNG, 100, stream) != false
            eventSubject.onNext(DsNotificationEvent.VdcImageDownloaded(compressed))
        } catch (ignored: Exception) {
            eventSubject.onNext(DsNotificationEvent.VdcImageDownloaded(false))
            ignored.printStackTrace()
        } finally {
            try {
                // Close is in its own try, so an error while closing does not emit a second event.
                stream?.close()
            } catch (ignored: IOException) {
                ignored.printStackTrace()
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppMovedToBackground() {
        notificationService.unregister().subscribe()
        notificationService.disconnect()
        disposables.clear()
    }
}
