package app.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * A Moshi factory for baseType and its subtypes: the JSON field labelKey names the subtype to
 * read, labels[i] naming subtypes[i]. register and withSubtype return a new registry with one
 * more subtype; a repeated label or subtype is refused.
 */
class ScenarioTypeRegistry<T>(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val labels: List<String>,
    private val subtypes: List<Type>
) : JsonAdapter.Factory {

    fun register(subtype: Class<out T>, label: String): ScenarioTypeRegistry<T> = withSubtype(subtype, label)

    fun withSubtype(subtype: Class<out T>, label: String): ScenarioTypeRegistry<T> {
        require(!labels.contains(label) && !subtypes.contains(subtype)) { "Subtypes and labels must be unique." }
        return ScenarioTypeRegistry(baseType, labelKey, labels + label, subtypes + subtype)
    }

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) {
            return null
        }
        var factory = PolymorphicJsonAdapterFactory.of(baseType, labelKey)
        for (i in labels.indices) {
            @Suppress("UNCHECKED_CAST")
            factory = factory.withSubtype(subtypes[i] as Class<out T>, labels[i])
        }
        return factory.create(type, annotations, moshi)
    }
}
