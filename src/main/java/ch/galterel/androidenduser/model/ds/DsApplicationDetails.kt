/*
 * Turns a zone application response into a Realm record keyed by apartment and zone, routing each
 * area name into one of four fixed slots by id.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseZoneApplicationDetails

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so a no-argument constructor exists for Realm and for fromApi.
 */
open class DsApplicationDetails(
        @PrimaryKey var id: String = "",
        var type: String? = null,
        var area1Name: String? = "",
        var area2Name: String? = "",
        var area3Name: String? = "",
        var area4Name: String? = ""
) : RealmObject() {

    companion object {

        @JvmStatic
        fun fromApi(apiResponse: ResponseZoneApplicationDetails,
                    apartmentId: String,
                    zoneId: String): DsApplicationDetails {
            val item =
                    DsApplicationDetails()
                            .apply {
                                type = apiResponse.id
                                // Apartment a1 and zone z3 give the key a1_z3, so there is one
                                // record per pair.
                                id = "$apartmentId" + "_" + "$zoneId"
                                // If areas is null, all four names stay empty. Unknown ids are
                                // ignored, and a repeated id lets the last entry win. A null name
                                // overwrites the default empty string.
                                apiResponse.areas?.forEach {
                                    when(it.id) {
                                        "area1" -> {
                                            area1Name = it.name
                                        }
                                        "area2" -> {
                                            area2Name = it.name
                                        }
                                        "area3" -> {
                                            area3Name = it.name
                                        }
                                        "area4" -> {
                                            area4Name = it.name
                                        }
                                        else -> Unit
                                    }
                                }
                            }
            return item
        }

    }
}
