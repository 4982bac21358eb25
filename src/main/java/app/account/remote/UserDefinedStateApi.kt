/*
 * Reads all user defined states of an apartment and changes the status of one of them by id.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseUserDefinedStates
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Handles fetching and controlling user defined states
 */
interface UserDefinedStateApi {

    @Enveloped
    @GET("apartments/{id}/userDefinedStates")
    fun getUserDefinedStates(@Path("id") apartmentId: String): io.reactivex.Observable<ResponseUserDefinedStates>

    /**
     * The body is a list of string-valued state patches for the state named by udsId; the emitted
     * Unit carries no data, only completion or an error.
     */
    @PATCH("apartments/{id}/userDefinedStates/{userDefinedStateId}/status")
    fun patchUserDefinedStateStatus(@Path("id") apartmentId: String,
                                    @Path("userDefinedStateId") udsId: String,
                                    @Body body: List<StatePatch<String>>): io.reactivex.Observable<Unit>

}
