/*
 * On subscription, loads the DsDeviceStatus rows whose ids are in the callable's objectsToKeep and
 * emits them once as Success before completing.
 */
package app.data.realm

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm

import app.repository.Resource

internal class DeviceStatusQuerySource<T>(private val request: DeviceStatusQueryCallable<*>) :
    ObservableOnSubscribe<Resource<List<DsDeviceStatus>>> {
    override fun subscribe(emitter: ObservableEmitter<Resource<List<DsDeviceStatus>>>) {
        val localRealm: Realm = Realm.getDefaultInstance()

        // find details for request
        val deviceStates =
            localRealm.where(DsDeviceStatus::class.java).`in`("id", (request.objectsToKeep as List<String>).toTypedArray()).findAll()
        val objects = if (deviceStates.isNotEmpty()) {
            // The results pass through a set, so the copied list follows that set's order rather
            // than the query's; the copies stay usable after the cleaner closes the Realm.
            val copy = localRealm.copyFromRealm(deviceStates.toMutableSet())
            copy
        } else listOf()

        request.cleaner.closeExtraRealm(localRealm)
        emitter.onNext(Resource.Success(objects))
        emitter.onComplete()
    }
}
