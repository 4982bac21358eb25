package ch.galterel.androidenduser.model.api.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class HashMapAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader): Map<String, String> {
        val resultMap = HashMap<String, String>()
        var key: String
        var value: String

        // The first entry's name is taken from the reader's path
        if (jsonReader.hasNext()) {
            // Drops the first two characters of the path, e.g. "$.foo" gives "foo".
            key = jsonReader.path.substring(2)
            value = jsonReader.nextString()
            resultMap[key] = value
        }

        // Every value must be a string or nextString throws. A repeated key keeps the later value.
        while (jsonReader.hasNext()) {
            key = jsonReader.nextName()
            value = jsonReader.nextString()
            resultMap[key] = value
        }
        return resultMap
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, hashMap: Map<String, String>) {
        // Writes the map as a JSON object, its text built by org.json.
        jsonWriter.valueSink().use { it.writeUtf8(JSONObject(hashMap).toString()) }
    }
}
