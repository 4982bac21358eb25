/*
 * Builds a one-shot Realm result for the scenario classes listed in query.objects and emits it
 * wrapped in Resource.Success. For each listed class it loads every stored row and keeps the ones
 * whose actionId is in query.objectsToKeep. When query.apartmentId is set, application and user
 * scenarios are also narrowed to that apartment; device scenarios are not narrowed by apartment.
 * The matches are detached with copyFromRealm, and then the Realm is handed to
 * query.service.closeExtraRealm, after which one onNext is followed by onComplete.
 */
package app.data.realm

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsDeviceScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm
import io.realm.RealmModel

import app.repository.Resource


class FilteredScenarioObservable<T>(private val query: SaveDevicesTask<*>) : ObservableOnSubscribe<T?> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<T?>) {

        val realm = Realm.getDefaultInstance()

        var result: List<Any> = listOf()
        val q = mutableListOf<Any>()
        for (clazz in query.objects) {
            when {
                clazz == DsApplicationScenario::class.java -> {
                    val applicationScns = realm.where(clazz).findAll()
                    if (applicationScns.isNotEmpty()) {
                        val filteredApplicationScenarios = applicationScns.toList().filterIsInstance<DsApplicationScenario>().filter { scn ->
                            query.objectsToKeep.contains(scn.actionId)
                        }
                        // Application scenarios match a single zone equal to the apartment id.
                        // With a null apartmentId the let is skipped and every actionId match is
                        // kept.
                        q.addAll(
                            query.apartmentId?.let { lApartmentId ->
                                return@let filteredApplicationScenarios.filter { scn ->
                                    scn.zone == lApartmentId
                                }
                            } ?: filteredApplicationScenarios)
                    }
                }
                clazz == DsUserScenario::class.java -> {
                    val usrScns = realm.where(clazz).findAll()
                    if (usrScns.isNotEmpty()) {
                        val filteredUsrScns = usrScns.map { it as DsUserScenario }.filter {
                            query.objectsToKeep.contains(it.actionId)
                        }
                        // User scenarios are matched against their zones collection, so the
                        // apartment only has to be one of them.
                        q.addAll(
                            query.apartmentId?.let { lApartmentId ->
                                return@let filteredUsrScns.filter { scn -> scn.zones.contains(lApartmentId) }

                            } ?: filteredUsrScns)
                    }
                }
                clazz == DsDeviceScenario::class.java -> {
                    val deviceScns = realm.where(clazz).findAll()
                    if (deviceScns.isNotEmpty()) {
                        q.addAll(deviceScns.toList().filter {
                            query.objectsToKeep.contains((it as DsDeviceScenario).actionId)
                        })
                    }
                }
            }
        }
        // The copy must be taken before the Realm is closed, because managed objects can no longer
        // be read after that. With no matches, result stays the empty list and Success still
        // carries it.
        if (q.isNotEmpty()) result = realm.copyFromRealm(q as List<RealmModel>)
        query.service.closeExtraRealm(realm)
        emitter.onNext(Resource.Success(result) as T)
        emitter.onComplete()
    }
}
