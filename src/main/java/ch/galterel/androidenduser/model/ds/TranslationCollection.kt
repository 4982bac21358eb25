/*
 * Stores one model's translations for one language as a Realm object keyed by "model-language".
 * fromApi turns a key/value map into entities, and setChildIds stamps each entity with an id built
 * from the collection's model and language, so those should be set first. Lookups normalise the
 * requested key before matching.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.TranslationEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TranslationCollection(
        @PrimaryKey
        var compositeId: String = "",
        var model: String = "",
        var language: String = "",
        var entities: RealmList<TranslationEntity> = RealmList()

) : RealmObject() {

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: Map<String, String>): TranslationCollection {
            val entities: RealmList<TranslationEntity> =  RealmList()

            apiResponse.forEach { (t, u) ->
                entities.add(TranslationEntity(key = t, value = u))
            }
            // model, language and compositeId stay empty here; calling setChildIds before they are
            // set gives ids like "--key".
            return TranslationCollection(entities = entities)
        }

        fun generateCompositeId(model: String, language: String) = "$model-$language"
    }

    /**
     * Rewrites a lookup key into the stored form: "a|option|b" becomes "a|enum|b" and then
     * "a/enum/b".
     */
    private fun replaceKnownFailures(key: String): String {
        var s = key
        val fixMapping = mapOf("|option" to "|enum")
        for ((original, fix) in fixMapping) {
            s = s.replace(original, fix)
        }
        return s.replace("|", "/")
    }

    fun setChildIds(){
        entities.forEach { it.compositeId = "$model-$language-${it.key}" }
    }

    /**
     * Only the requested key is normalised, while stored keys are compared as they are; returns
     * null when none match.
     */
    fun entityByKey(key: String) = entities.find { it.key == replaceKnownFailures(key) }
}
