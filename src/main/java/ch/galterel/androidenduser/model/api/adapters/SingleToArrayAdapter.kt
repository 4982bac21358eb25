/*
 * A Moshi factory hands out this adapter for List types that carry the @SingleToArray qualifier.
 * The adapter peeks at the next token and passes arrays to the ordinary list adapter, which is
 * looked up without that qualifier. Any other value goes to the element adapter and is wrapped as
 * a one-element list.
 */
package ch.galterel.androidenduser.model.api.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads a List annotated with @SingleToArray from either a JSON array or a single value, which
 * becomes a list of one element. Writing writes the list as an array.
 */
class SingleToArrayAdapter(
    private val delegateAdapter: JsonAdapter<List<Any?>>,
    private val elementAdapter: JsonAdapter<Any>
) : JsonAdapter<List<Any?>>() {

    /**
     * peek does not consume the token, so the chosen adapter still reads the value from its start;
     * for example [1,2] goes through the delegate, while 1 gives listOf(1).
     */
    override fun fromJson(reader: JsonReader): List<Any?>? =
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) delegateAdapter.fromJson(reader)
        else listOf(elementAdapter.fromJson(reader))

    override fun toJson(writer: JsonWriter, value: List<Any?>?) {
        delegateAdapter.toJson(writer, value)
    }

    companion object {
        val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // nextAnnotations gives the remaining annotations when @SingleToArray is present
                // and null otherwise, so unmarked types fall through to other factories.
                val delegateAnnotations = Types.nextAnnotations(annotations, SingleToArray::class.java)
                    ?: return null
                require(Types.getRawType(type) == List::class.java) {
                    "Only List can be annotated with @SingleToArray. Found: $type"
                }
                val elementType = Types.collectionElementType(type, List::class.java)
                // Because the delegate lookup leaves out @SingleToArray, it cannot come back to
                // this factory.
                return SingleToArrayAdapter(moshi.adapter(type, delegateAnnotations), moshi.adapter(elementType))
            }
        }
    }
}
