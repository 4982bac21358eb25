/*
 * Defines the Realm-storable shape that every scenario kind shares, and turns API scenario
 * responses into one of three concrete kinds. fromApi picks the kind from the response's runtime
 * subtype. Complex and user responses become DsUserScenario. Standard, custom, dynamic and
 * single-device responses become DsDeviceScenario. Zone, apartment, group and device application
 * responses become DsApplicationScenario. Any other subtype yields null. Implementers supply copy
 * and isInCreation, and the member extension DEFAULT_NOT_ALLOWED_ACTION_IDS builds a new array of
 * API action id strings on every read.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseApartmentApplicationScenario
import ch.galterel.androidenduser.model.api.ResponseComplexScenario
import ch.galterel.androidenduser.model.api.ResponseDeviceApplicationScenario
import ch.galterel.androidenduser.model.api.ResponseDeviceCustomScenario
import ch.galterel.androidenduser.model.api.ResponseDeviceDynamicScenario
import ch.galterel.androidenduser.model.api.ResponseDeviceStandardScenario
import ch.galterel.androidenduser.model.api.ResponseGroupApplicationScenario
import ch.galterel.androidenduser.model.api.ResponseScenario
import ch.galterel.androidenduser.model.api.ResponseSingleDeviceScenario
import ch.galterel.androidenduser.model.api.ResponseUserScenario
import ch.galterel.androidenduser.model.api.ResponseZoneApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import io.realm.RealmList
import io.realm.RealmModel

/**
 * [RealmModel] interface for galteRel standard scenarios and user defined scenarios.
 */
interface DsScenario : RealmModel, UserSettingApplicable {
    /**
     * Keeping the factory in the companion lets callers write DsScenario.fromApi(response,
     * apartmentId) without an existing scenario instance.
     */
    companion object {

        /**
         * Creates a DsScenario object from [ResponseScenario]
         * @param apiResponse scenario api response instance
         * @param apartmentId unique apartment identifier
         * @return DsScenario object; null if the api response type is not expected
         */
        fun fromApi(apiResponse: ResponseScenario, apartmentId: String?): DsScenario? {
            // Inside with, id, type and attributes refer to the response. Each is-branch smart
            // casts this, so attributes resolves to that subtype's attribute class even though the
            // field names look the same in every branch.
            with(apiResponse) {
                // Branches are tested top to bottom and the first matching is-check wins. In every
                // branch a null apartmentId is stored as an empty string, so the result always
                // carries a non-null apartmentId.
                return when (this) {
                    is ResponseComplexScenario -> {
                        // Each list attribute is copied into a new RealmList, and a null list
                        // leaves that RealmList empty instead of null. For example, zones ["z1",
                        // "z2"] with submodules null gives zones of size 2 and subModules of size
                        // 0.
                        DsUserScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                type = type,
                                name = attributes?.name ?: "",
                                subModules = RealmList<String>().apply { attributes?.submodules?.let { this.addAll(it) } },
                                dsDevices = RealmList<String>().apply { attributes?.dsDevices?.let { this.addAll(it) } },
                                zones = RealmList<String>().apply { attributes?.zones?.let { this.addAll(it) } },
                                applicationTypes = RealmList<String>().apply { attributes?.applicationTypes?.let { this.addAll(it) } },
                                apartmentId = apartmentId ?: ""
                        )
                    }

                    is ResponseUserScenario -> {
                        // Mapped field for field like the complex branch. Only the stored type
                        // string, taken from the response, differs between the two.
                        DsUserScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                type = type,
                                name = attributes?.name ?: "",
                                subModules = RealmList<String>().apply { attributes?.submodules?.let { this.addAll(it) } },
                                dsDevices = RealmList<String>().apply { attributes?.dsDevices?.let { this.addAll(it) } },
                                zones = RealmList<String>().apply { attributes?.zones?.let { this.addAll(it) } },
                                applicationTypes = RealmList<String>().apply { attributes?.applicationTypes?.let { this.addAll(it) } },
                                apartmentId = apartmentId ?: ""
                        )
                    }

                    is ResponseDeviceStandardScenario -> {
                        // Standard, custom and dynamic device scenarios share one mapping. A
                        // missing device reference becomes an empty dsDeviceDsUid rather than
                        // null. Their plain name is also the message without a context, which
                        // the single device screen shows as the action's label.
                        DsDeviceScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                name = attributes?.name ?: "",
                                type = type,
                                dsDeviceId = attributes?.dsDevice ?: "",
                                apartmentId = apartmentId ?: "",
                                nameMessage = attributes?.name
                        )
                    }

                    is ResponseDeviceCustomScenario -> {
                        // Same mapping as the standard branch. nameContext and nameDomain are not
                        // passed here, so they take the constructor's default values.
                        DsDeviceScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                name = attributes?.name ?: "",
                                type = type,
                                dsDeviceId = attributes?.dsDevice ?: "",
                                apartmentId = apartmentId ?: "",
                                nameMessage = attributes?.name
                        )
                    }

                    is ResponseDeviceDynamicScenario -> {
                        // Same mapping again. A response whose attributes object is null still
                        // produces a DsDeviceScenario, with empty actionId, name and dsDeviceId
                        // and a null nameMessage.
                        DsDeviceScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                name = attributes?.name ?: "",
                                type = type,
                                dsDeviceId = attributes?.dsDevice ?: "",
                                apartmentId = apartmentId ?: "",
                                nameMessage = attributes?.name
                        )
                    }

                    is ResponseZoneApplicationScenario -> {
                        // Application scenarios keep both application and zone. A response without
                        // a zone stores an empty string there rather than null, and submodules are
                        // copied into a new RealmList as in the user branch.
                        DsApplicationScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                name = attributes?.name ?: "",
                                type = type,
                                application = attributes?.application ?: "",
                                zone = attributes?.zone ?: "",
                                subModules = RealmList<String>().apply { attributes?.submodules?.let { this.addAll(it) } },
                                apartmentId = apartmentId ?: ""
                        )
                    }

                    is ResponseApartmentApplicationScenario -> {
                        // Apartment application responses use the same field mapping as the zone
                        // branch, so any zone value they carry is copied unchanged.
                        DsApplicationScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                name = attributes?.name ?: "",
                                type = type,
                                application = attributes?.application ?: "",
                                zone = attributes?.zone ?: "",
                                subModules = RealmList<String>().apply { attributes?.submodules?.let { this.addAll(it) } },
                                apartmentId = apartmentId ?: ""
                        )
                    }

                    is ResponseGroupApplicationScenario -> {
                        // Group application responses map identically to the zone and apartment
                        // branches.
                        DsApplicationScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                name = attributes?.name ?: "",
                                type = type,
                                application = attributes?.application ?: "",
                                zone = attributes?.zone ?: "",
                                subModules = RealmList<String>().apply { attributes?.submodules?.let { this.addAll(it) } },
                                apartmentId = apartmentId ?: ""
                        )
                    }

                    is ResponseDeviceApplicationScenario -> {
                        // Device application responses still become DsApplicationScenario, not
                        // DsDeviceScenario, so they carry application and zone but no dsDeviceId.
                        DsApplicationScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                name = attributes?.name ?: "",
                                type = type,
                                application = attributes?.application ?: "",
                                zone = attributes?.zone ?: "",
                                subModules = RealmList<String>().apply { attributes?.submodules?.let { this.addAll(it) } },
                                apartmentId = apartmentId ?: ""
                        )
                    }

                    is ResponseSingleDeviceScenario -> {
                        // Single-device responses carry a structured name whose context, domain
                        // and message parts are stored in separate fields; each part is null when
                        // name is absent. The name argument is omitted, so the plain name takes
                        // the constructor's default. For example, name {context "c", domain "d",
                        // message "m"} gives nameContext "c", nameDomain "d" and nameMessage "m".
                        DsDeviceScenario(
                                id = id,
                                actionId = attributes?.actionId ?: "",
                                type = type,
                                dsDeviceId = attributes?.dsDevice ?: "",
                                apartmentId = apartmentId ?: "",
                                nameContext = attributes?.name?.context,
                                nameDomain = attributes?.name?.domain,
                                nameMessage = attributes?.name?.message
                        )
                    }

                    else -> {
                        // Callers must handle null, since any response subtype not matched above
                        // produces no scenario at all.
                        null
                    } // unknown response type -> ignore response
                }
            }
        }
    }

    /** galteRel action id */
    var actionId: String
    /** name of the scenario */
    var name: String
    /** DsScenario variant (user scenario, device scenario, application scenario) */
    var type: String
    /** unique apartment identifier */
    var apartmentId: String

    /**
     * Creates a copy of the DsScenario object.
     * @return a copy of this DsScenario object.
     */
    fun copy(): DsScenario

    /**
     * Whether the scenario is in creation mode
     */
    fun isInCreation(): Boolean


    /** Action ids that are not allowed by default. */
    val DsScenario.DEFAULT_NOT_ALLOWED_ACTION_IDS: Array<String>
        get() {
            // The property is declared as a member extension inside the interface, so it can be
            // read only where a DsScenario is the dispatch receiver, such as inside an
            // implementation. Each read builds a new list, so the returned array is independent of
            // every other read. Its entries are the API strings from toApi, not the enum
            // constants.
            val mutableList = mutableListOf<String>()
            mutableList.add(DsActionId.Room.EVERYTHING_OFF.toApi())
            mutableList.add(DsActionId.Apartment.ABSENT.toApi())
            mutableList.add(DsActionId.Apartment.PRESENT.toApi())
            mutableList.add(DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi())
            mutableList.add(DsActionId.Light.LIGHTS_OFF.toApi())
            mutableList.add(DsActionId.Blind.MOVE_DOWN.toApi())
            mutableList.add(DsActionId.Blind.MOVE_UP.toApi())
            mutableList.add(DsActionId.Blind.ALL_BLINDS_FORCED_OFF.toApi())
            // Every Media constant's API id is appended in values() order after the eight fixed
            // ids above. Duplicates are not removed if any Media id equals one of those.
            mutableList.addAll(DsActionId.Media.values().map { it.toApi() })
            return mutableList.toTypedArray()
        }
}
