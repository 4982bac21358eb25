/*
 * Turns a scenario list into an Observable that emits one success Resource holding only the audio
 * application scenarios, sorted by their lower-cased names.
 */
package app.adhoc.scenario.audio

import app.repository.Resource

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import io.reactivex.Observable

/**
 * Keeps the audio scenarios of the list and sorts them by name.
 */
object AudioScenarioFilter : (List<DsScenario>) -> Observable<Resource<List<DsScenario>>> {
    override fun invoke(list: List<DsScenario>): Observable<Resource<List<DsScenario>>> {
        val result = list
            .filter { (it as DsApplicationScenario).applicationType == DsApplicationType.AUDIO }
            .toList()
            .sortedWith(ScenarioNameComparator())
        // An empty input still emits one success value, carrying an empty list.
        return Observable.just(Resource.success(result))
    }
}
