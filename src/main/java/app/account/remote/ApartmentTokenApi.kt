/*
 * Posts an application token for one apartment; the body-less Response lets callers read the HTTP
 * status and headers instead of a parsed body.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ApplicationToken

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApartmentTokenApi {

    @POST("apartments/{id}/applicationTokens")
    fun createApartmentApplicationToken(@Path("id") id: String,
                                        @Body body: ApplicationToken):
            io.reactivex.Observable<Response<Void>>

}
