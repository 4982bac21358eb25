/*
 * Reads an apartment's devices and patches a single device's status with numeric state patches.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseAllDevices
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {

    /**
     * Shares the apartments/{id} path with ApartmentApi.getApartment but parses into
     * ResponseAllDevices; the include string goes in unencoded, so its commas stay literal.
     */
    @Enveloped
    @GET("apartments/{id}")
    fun getApartmentDevices(@Path("id") apartmentId: String,
                            @Query(value = "include", encoded = true)
                            includedList: String):
            io.reactivex.Observable<ResponseAllDevices>

    @PATCH("apartments/{id}/dsDevices/{deviceId}/status")
    fun patchDeviceStatus(@Path("id") apartmentId: String,
                          @Path("deviceId") deviceId: String,
                          @Body body: List<StatePatch<Double>>):
            io.reactivex.Observable<Unit>

    companion object DeviceIncludes {
        // Yields "dsDevices,submodules,functionBlocks,deviceAdapter"; submoduleIncludeList has one
        // entry, so joining adds no comma and gives just "submodules".
        val deviceIncludeList: String =
            arrayOf("dsDevices", "submodules", "functionBlocks", "deviceAdapter")
                .joinToString(",")
        val submoduleIncludeList: String =
            arrayOf("submodules").joinToString(",")
    }

}
