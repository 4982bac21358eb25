/*
 * Builds a ResponseProductInfo by reading a product JSON object in a single pass with a strict
 * member order. Each value goes into a local that starts as an empty string or an empty map. The
 * nested data, attributes and links objects are put together only at the end. Writing turns the
 * object's toString text back into JSON through org.json.
 */
package ch.galterel.androidenduser.model.api.adapters

import ch.galterel.androidenduser.model.api.ResponseProductInfo
import ch.galterel.androidenduser.model.api.ResponseProductInfoAttributes
import ch.galterel.androidenduser.model.api.ResponseProductInfoData
import ch.galterel.androidenduser.model.api.ResponseProductInfoLinks
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import org.json.JSONObject

class ProductInfoAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader): ResponseProductInfo {
        var id = ""
        var type = ""
        var lastChanged = ""
        var name = ""
        var description = ""
        // A LinkedHashMap keeps the image entries in the order the document lists them.
        val images: MutableMap<String, String> = LinkedHashMap()
        var linksDescription = ""
        var infoUrl = ""
        var vdcConfigUrl = ""

        // Fields are expected in a fixed order
        jsonReader.beginObject()
        // Each nextName consumes a name. If it differs from the expected one, its value stays
        // unread and the next nextName call throws, so members must arrive exactly as id, type,
        // lastChanged, attributes.
        if (jsonReader.nextName() == "id") {
            id = jsonReader.nextString()
        }
        if (jsonReader.nextName() == "type") {
            type = jsonReader.nextString()
        }
        if (jsonReader.nextName() == "lastChanged") {
            lastChanged = jsonReader.nextString()
        }
        if (jsonReader.nextName() == "attributes") {
            jsonReader.beginObject()
            if (jsonReader.nextName() == "name") {
                name = jsonReader.nextString()
            }
            if (jsonReader.nextName() == "description") {
                description = jsonReader.nextString()
            }
            // Images are read until the closing brace. Every image value must be readable by
            // nextString, so a nested object or array throws.
            if (jsonReader.nextName() == "images") {
                jsonReader.beginObject()
                while (jsonReader.peek() !== JsonReader.Token.END_OBJECT) {
                    val key = jsonReader.nextName()
                    val value = jsonReader.nextString()
                    images[key] = value
                }
                jsonReader.endObject()
            }
            if (jsonReader.nextName() == "links") {
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    // For unknown link names the string value is still read and discarded, so the
                    // reader stays aligned with the next name.
                    when (jsonReader.nextName()) {
                        "description" -> linksDescription = jsonReader.nextString()
                        "info" -> infoUrl = jsonReader.nextString()
                        "vdcConfiguration" -> vdcConfigUrl = jsonReader.nextString()
                        else -> jsonReader.nextString()
                    }
                }
                jsonReader.endObject()
            }
            // This closes attributes, so links must be its last member. Any extra member makes
            // endObject throw.
            jsonReader.endObject()
        }
        jsonReader.endObject()

        return ResponseProductInfo(ResponseProductInfoData(
                id,
                type,
                lastChanged,
                ResponseProductInfoAttributes(
                        name,
                        description,
                        images,
                        ResponseProductInfoLinks(
                                linksDescription,
                                infoUrl,
                                vdcConfigUrl
                        )
                )
        ))
    }

    @ToJson
    fun toJson(responseProductInfo: ResponseProductInfo): String {
        // The result is org.json's re-serialisation of whatever toString returns. JSONObject
        // throws JSONException when that text is not a JSON object.
        return JSONObject(responseProductInfo.toString()).toString()
    }
}
