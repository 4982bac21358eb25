/*
 * Builds an RxJava source that, on each subscription, reads one apartment's devices from the
 * default Realm and emits them once as Success, then completes.
 */
package app.data.realm

import app.repository.Resource

import ch.galterel.androidenduser.model.ds.DsApartment
import ch.galterel.androidenduser.model.ds.device.DsDevice

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm

import java.util.ArrayList

internal class ApartmentDeviceSource<T>(private val fetch: DeviceFetchTask<*>) :
    ObservableOnSubscribe<Resource<out List<DsDevice?>>> {
    override fun subscribe(emitter: ObservableEmitter<Resource<out List<DsDevice?>>>) {
        val localRealm: Realm = Realm.getDefaultInstance()

        // Brings this Realm instance up to the latest committed data before querying.
        localRealm.refresh()

        // find devices of the apartment
        val deviceList =
            localRealm.where(DsApartment::class.java).equalTo("id", fetch.apartmentId).findAll().let {
                // An unknown apartment id yields null here, so an empty list is emitted.
                if (it.isEmpty()) null
                else it[0]
            }?.devices
        val devices = ArrayList<DsDevice>()
        if (deviceList != null) {
            val deviceIds = deviceList.map { d -> d.id }.toMutableSet()

            if (deviceIds.isNotEmpty()) {
                localRealm.where(DsDevice::class.java).`in`("id", deviceIds.toTypedArray()).findAll()
                    .let {
                        if (it.isNotEmpty()) {
                            devices.addAll(it.toList())
                        }
                    }
            }
        }


        val objects = if (devices.isNotEmpty()) {
            // Detached copies are taken before the Realm is handed to closeExtraRealm, so the
            // emitted devices stay readable after it closes.
            localRealm.copyFromRealm(devices)
        } else listOf()

        fetch.owner.closeExtraRealm(localRealm)
        emitter.onNext(Resource.Success(objects))
        emitter.onComplete()
    }
}
