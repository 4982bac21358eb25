/*
 * Reads JSON values that arrive wrapped as the only member of an object, for any type qualified
 * with @Enveloped. The factory removes that qualifier and asks Moshi for the next adapter of the
 * same type. It then wraps that adapter so reading enters the object, drops the member name and
 * passes the inner value on. Writing is refused.
 */
package ch.galterel.androidenduser.model.api.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class EnvelopeJsonFactory : JsonAdapter.Factory {
    override fun create(type: Type,
                        annotations: MutableSet<out Annotation>,
                        moshi: Moshi): JsonAdapter<*>? {
        // This is null unless Enveloped is among the annotations. The set it returns lacks
        // Enveloped, so the delegate lookup cannot pick this factory again.
        val nextAnnotations = Types.nextAnnotations(annotations, Enveloped::class.java)

        if (nextAnnotations != null) {
            val delegate = moshi.nextAdapter<Any>(this, type, nextAnnotations)
            return EnvelopeJsonAdapter(delegate)
        }
        return null
    }

    class EnvelopeJsonAdapter(val delegate: JsonAdapter<*>): JsonAdapter<Any>() {
        // Skips the enclosing object and its single name, then reads the wrapped value
        override fun fromJson(reader: JsonReader): Any? {
            reader.beginObject()
            reader.nextName()
            val o = delegate.fromJson(reader)
            // If a second member follows, endObject throws, so only single-member envelopes can be
            // read.
            reader.endObject()
            return o
        }

        override fun toJson(writer: JsonWriter, value: Any?): Nothing {
            throw UnsupportedOperationException("@Enveloped is only used to deserialize objects.")
        }
    }

    companion object {
        val FACTORY = EnvelopeJsonFactory()
    }
}
