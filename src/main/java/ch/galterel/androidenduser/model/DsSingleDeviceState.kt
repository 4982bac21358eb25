/*
 * Realm-stored device state built from a SingleDeviceStateResponse: fromApi copies the id and the
 * name's domain, message and context, and converts each API option into a DsSingleDeviceOption.
 * Each option gets a compositeId that combines the state id with its own id. The options are
 * exposed as this object's children through RealmParent. Identity rests on compositeId alone.
 */
package ch.galterel.androidenduser.model

import ch.galterel.androidenduser.model.api.SingleDeviceStateResponse
import ch.galterel.androidenduser.model.ds.DsSingleDeviceOption
import ch.galterel.androidenduser.model.ds.RealmParent
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The `DsSingleDeviceState` represents the state of a device consisting of a set of options, which is also saved as
 * Realm object class.
 */
open class DsSingleDeviceState(
    @PrimaryKey private var compositeId: String? = "",
    private var id: String? = "",
    private var domain: String? = "",
    private var message: String? = "",
    private var context: String? = "",
    private var options: RealmList<DsSingleDeviceOption> = RealmList()
) : RealmObject(), RealmParent {

    fun getCompositeId() = compositeId
    fun getId() = id
    fun getDomain() = domain
    fun getMessage() = message
    fun getContext() = context
    fun getOptions() = options

    fun setCompositeId(compositeId: String?) {
        this.compositeId = compositeId
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setDomain(domain: String?) {
        this.domain = domain
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setContext(context: String?) {
        this.context = context
    }

    fun setOptions(options: RealmList<DsSingleDeviceOption>) {
        this.options = options
    }

    override fun getChildren(): List<RealmModel> {
        return options
    }

    /**
     * Only compositeId is compared, so two states with different content but the same compositeId
     * are equal; hashCode follows the same key and returns 0 for null.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DsSingleDeviceState) {
            return compositeId == other.getCompositeId()
        }

        return false

    }

    override fun hashCode(): Int {
        return compositeId?.hashCode() ?: 0
    }

    companion object {

        /**
         * Returns the converted options list; each option's compositeId is the state id, a hyphen
         * and the option id, e.g. state "12" with option "3" gives "12-3". A null options list
         * yields an empty RealmList.
         */
        private fun generateCompositeId(apiResponse: SingleDeviceStateResponse): RealmList<DsSingleDeviceOption> {
            val temp = mutableListOf<DsSingleDeviceOption>()
            apiResponse.options?.forEach {
                val singleDeviceStateOption = DsSingleDeviceOption.fromApi(it)
                singleDeviceStateOption.compositeId = apiResponse.id + "-" + it.id
                temp.add(singleDeviceStateOption)
            }

            val realmList = RealmList<DsSingleDeviceOption>()
            realmList.addAll(temp)
            return realmList
        }

        @JvmStatic
        fun fromApi(apiResponse: SingleDeviceStateResponse): DsSingleDeviceState {
            // compositeId is not passed, so the result keeps the constructor default until
            // setCompositeId is called.
            return DsSingleDeviceState(
                id = apiResponse.id,
                domain = apiResponse.name?.domain,
                message = apiResponse.name?.message,
                context = apiResponse.name?.context,
                options = generateCompositeId(apiResponse)
            )
        }

    }
}
