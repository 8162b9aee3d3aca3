/*
 * Reads and writes AlbumDetailConfigResponse as a JSON object with the single key
 * enable_button_delete, through a boxed Boolean adapter so the flag may be null. Reading ignores
 * any other key.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlbumDetailConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlbumDetailConfigResponse>() {
    /**
     * selectName gives 0 for enable_button_delete and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable_button_delete")
    
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enableButtonDelete"
    )
    
    override fun fromJson(reader: JsonReader): AlbumDetailConfigResponse {
        // Stays null if the key never appears, including for an empty object {}.
        var enableButtonDelete: Boolean? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enableButtonDelete = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value lets unknown keys pass without breaking the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return AlbumDetailConfigResponse(enableButtonDelete = enableButtonDelete)
    }
    
    override fun toJson(writer: JsonWriter, value: AlbumDetailConfigResponse?) {
        // A null response object throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null")
        }
        writer.beginObject()
        writer.name("enable_button_delete")
        booleanAdapter.toJson(writer, value.enableButtonDelete)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${AlbumDetailConfigResponse::class.java.simpleName})"
}
