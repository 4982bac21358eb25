/*
 * Holds an apartment's connection status as a plain immutable class, not a Realm object; fromApi
 * copies id, type and lastChanged and takes state from the optional attributes.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseConnectionStatus

class DsApartmentConnectionStatus(
        val id: String,
        val type: String?,
        val lastChanged: String?,
        val state: String?
) {

    companion object {
        /**
         *  Creates a [DsApartmentConnectionStatus] object from a [ResponseConnectionStatus] object
         *
         *  @param responseApiRevision [ResponseConnectionStatus] object
         *  @return [DsApartmentConnectionStatus] object
         */
        @JvmStatic
        fun fromApi(responseApiRevision: ResponseConnectionStatus): DsApartmentConnectionStatus {
            // A response without attributes gives a null state while the other three fields are
            // still copied.
            return DsApartmentConnectionStatus(responseApiRevision.id, responseApiRevision.type, responseApiRevision.lastChanged, responseApiRevision.attributes?.state)
        }
    }
}
