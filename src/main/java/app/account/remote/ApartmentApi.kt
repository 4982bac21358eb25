/*
 * Declares the Retrofit endpoints that read one apartment by id: its data, status, connection and
 * API revision. Each call returns an Observable and is marked @Enveloped. The companion's include
 * lists are comma-joined strings meant for the unencoded include query of the first two calls.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseApartmentData
import ch.galterel.androidenduser.model.api.ResponseApartmentStatus
import ch.galterel.androidenduser.model.api.ResponseApiRevision
import ch.galterel.androidenduser.model.api.ResponseConnectionStatus
import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApartmentApi {

    /**
     * The include string is inserted without URL encoding, so a value such as defaultIncludeList
     * reaches the URL with its commas intact.
     */
    @Enveloped
    @GET("apartments/{id}")
    fun getApartment(@Path("id") id: String,
                     @Query(value = "include", encoded = true)
                     includedList: String):
            io.reactivex.Observable<ResponseApartmentData>

    @Enveloped
    @GET("apartments/{id}/status")
    fun getApartmentStatus(@Path("id") id: String,
                           @Query(value = "include", encoded = true)
                           includedList: String):
            io.reactivex.Observable<ResponseApartmentStatus>

    @Enveloped
    @GET("apartments/{id}/connection")
    fun getConnectionStatus(@Path("id") id: String): io.reactivex.Observable<ResponseConnectionStatus>

    @Enveloped
    @GET("apartments/{id}/apiRevision")
    fun getApiRevision(@Path("id") id: String): io.reactivex.Observable<ResponseApiRevision>

    companion object Includes {

        // Joining five names gives "dsDevices,zones,scenarios,clusters,userDefinedStates";
        // fullIncludesList joins eleven.
        val defaultIncludeList =
            arrayOf("dsDevices", "zones", "scenarios", "clusters", "userDefinedStates")
                .joinToString(",")

        val fullIncludesList: String =
            arrayOf("zones", "submodules", "installation", "functionBlocks",
                    "dsDevices", "deviceAdapter", "floors", "applicationTypes",
                    "clusters", "controllers", "userDefinedStates")
                .joinToString(",")

    }

}
