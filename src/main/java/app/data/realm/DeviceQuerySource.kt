/*
 * Emits, once per subscription, the DsDevice records whose ids appear in the request's objects,
 * read from the default Realm, as one Success resource followed by completion.
 */
package app.data.realm

import ch.galterel.androidenduser.model.ds.device.DsDevice

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm

import java.util.ArrayList

import app.repository.Resource

internal class DeviceQuerySource<T>(private val request: DeviceListTask<*>) : ObservableOnSubscribe<Resource<List<DsDevice>>> {
    override fun subscribe(emitter: ObservableEmitter<Resource<List<DsDevice>>>) {
        val localRealm: Realm = Realm.getDefaultInstance()
        val devices = ArrayList<DsDevice>()

        localRealm.where(DsDevice::class.java).`in`("id", request.objects.toTypedArray()).findAll().let {
            if (it.isNotEmpty()) {
                devices.addAll(it.toList())
            }
        }
        val objects = if (devices.isNotEmpty()) {
            // Copies are made before closeExtraRealm so the emitted list outlives the Realm; when
            // no id matches, an empty list is emitted.
            localRealm.copyFromRealm(devices)
        } else listOf()

        request.owner.closeExtraRealm(localRealm)
        emitter.onNext(Resource.Success(objects))
        emitter.onComplete()
    }
}
