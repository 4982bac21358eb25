/*
 * Collects the application and user scenarios that belong to query.apartmentId from the default
 * Realm and emits them once as Resource.Success, then completes. Classes in query.items other than
 * these two are skipped. Detached copies are made before query.service.closeExtraRealm closes the
 * Realm.
 */
package app.data.realm

import app.repository.Resource
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm
import io.realm.RealmModel


class ScenarioListObservable<T>(private val query: SaveListTask<*>) : ObservableOnSubscribe<T?> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<T?>) {

        val realm = Realm.getDefaultInstance()

        var result: List<Any> = emptyList()
        val tmp = mutableListOf<Any>()
        for (clazz in query.items) {
            when {
                clazz == DsApplicationScenario::class.java -> {
                    // Application scenarios are filtered by zone inside the Realm query. User
                    // scenarios below are matched in memory against their zones collection.
                    val scns = realm.where(clazz).equalTo("zone", query.apartmentId).findAll()
                    @Suppress("UNCHECKED_CAST")
                    if (scns.isNotEmpty()) tmp.addAll(scns.toList().filterIsInstance<DsScenario>())
                }
                clazz == DsUserScenario::class.java -> {
                    val usrScns = realm.where(clazz).findAll()
                    if (usrScns.isNotEmpty()) {
                        tmp.addAll(
                            usrScns.map { it as DsUserScenario }
                                .filter { scn ->
                                    scn.zones.contains(query.apartmentId)
                                })
                    }
                }
            }


            @Suppress("ReplaceNegatedIsEmptyWithIsNotEmpty")
            if (!tmp.isEmpty()) {
                // tmp accumulates across loop iterations, so the copy taken after the last class
                // holds every match. If nothing matched, result stays empty.
                result = realm.copyFromRealm(tmp as List<RealmModel>)
            }
        }
        query.service.closeExtraRealm(realm)
        emitter.onNext(Resource.Success(result) as T)
        emitter.onComplete()
    }
}
