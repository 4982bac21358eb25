/*
 * Immutable holder of an API revision's id, type, additions and removals, copied from the
 * response's top level and its attributes.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseApiRevision

class DsApiRevision(val id: String, val type: String, val additions: Int, val removals: Int) {

    companion object {
        @JvmStatic
        fun fromApi(responseApiRevision: ResponseApiRevision): DsApiRevision {
            return DsApiRevision(
                    responseApiRevision.id,
                    responseApiRevision.type,
                    responseApiRevision.attributes.additions,
                    responseApiRevision.attributes.removals)
        }
    }
}
