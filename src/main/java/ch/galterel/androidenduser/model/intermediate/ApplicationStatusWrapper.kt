/*
 * Turns an API application status response into the matching domain status object. The response id
 * is first mapped to an application type. A when on that type then hands the response to that
 * type's own fromApi factory, downcasting it to the concrete response subclass where the factory
 * needs one. Null comes back when the id maps to no type or to a type without a branch.
 */
package ch.galterel.androidenduser.model.intermediate

import ch.galterel.androidenduser.model.api.ResponseStatusApplication
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationAudio
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationLights
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationRecirculation
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationShades
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationTemperature
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationVentilation
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo

class ApplicationStatusWrapper {
    companion object{
        @JvmStatic
        fun fromApi(response: ResponseStatusApplication): DsApplicationStatus?{
            // A null type skips the let block and falls through to the final return null.
            val applicationType = DsApplicationType.fromApi(response.id)
            applicationType?.let {
                when(it){
                    DsApplicationType.LIGHT -> {
                        // Each as cast is checked only at run time: if the response object is not
                        // the subclass its id implies, a ClassCastException is thrown instead of
                        // null being returned.
                        return DsApplicationStatusLights.fromApi(response as ResponseStatusApplicationLights)
                    }
                    DsApplicationType.SHADING -> {
                        return DsApplicationStatusShades.fromApi(response as ResponseStatusApplicationShades)
                    }
                    DsApplicationType.AUDIO -> {
                        return DsApplicationStatusAudio.fromApi(response as ResponseStatusApplicationAudio)
                    }
                    DsApplicationType.VIDEO -> {
                        // The video and awnings factories take the base response, so no cast is
                        // done here.
                        return DsApplicationStatusVideo.fromApi(response)
                    }
                    DsApplicationType.AWNINGS -> {
                        return DsApplicationStatusAwnings.fromApi(response)
                    }
                    DsApplicationType.VENTILATION -> {
                        return DsApplicationStatusVentilation.fromApi(response as ResponseStatusApplicationVentilation)
                    }
                    DsApplicationType.RECIRCULATION -> {
                        return DsApplicationStatusRecirculation.fromApi(response as ResponseStatusApplicationRecirculation)
                    }
                    DsApplicationType.TEMPERATURE -> {
                        return DsApplicationStatusTemperature.fromApi(response as ResponseStatusApplicationTemperature)
                    }
                    else -> {
                        return null
                    }
                }
            }
            // Reached only when the response id maps to no application type.
            return null
        }
    }
}
