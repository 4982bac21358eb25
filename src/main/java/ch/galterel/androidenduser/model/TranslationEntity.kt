/*
 * Stores one translated string in Realm as a key and value pair, with compositeId as the primary
 * key, so one row exists per compositeId. Every constructor parameter defaults to an empty string,
 * which gives the class the no-argument constructor Realm needs, and init copies the arguments
 * into the persisted fields.
 */
package ch.galterel.androidenduser.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TranslationEntity(compositeId: String = "", key: String = "",
                             value: String = ""): RealmObject() {
    @PrimaryKey
    var compositeId: String = ""
    var key: String = ""
    var value: String = ""

    init
    {
        this.compositeId = compositeId
        this.key = key
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TranslationEntity)
            return false
        if (compositeId != other.compositeId)
            return false
        if (key != other.key)
            return false
        if (value != other.value)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = compositeId.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

}
