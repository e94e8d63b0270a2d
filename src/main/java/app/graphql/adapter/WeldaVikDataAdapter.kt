/*
 * Maps WeldaVikQuery.Track to and from JSON. It handles the field name "weldaVik" here and passes
 * its value to the adapter that TypenameWrapperAdapter2.obj(true) returns. Neither method opens or
 * closes a JSON object, so both work within the object the caller has already entered.
 */
package app.graphql.adapter

import app.graphql3.WeldaVikQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

/**
 * Reads and writes the "weldaVik" field of WeldaVikQuery.Track.
 */
object WeldaVikDataAdapter : Adapter<WeldaVikQuery.Track> {
    val RESPONSE_NAMES: List<String> = listOf("weldaVik")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeldaVikQuery.Track {
        var weldaVik: WeldaVikQuery.WeldaVik? = null

        while (true) {
            // A repeated "weldaVik" key is parsed again and overwrites the earlier value. Any
            // result other than 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> weldaVik = TypenameWrapperAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if "weldaVik" is absent.
        return WeldaVikQuery.Track(weldaVik!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeldaVikQuery.Track) {
        writer.name("weldaVik")
        TypenameWrapperAdapter2.obj(true).toJson(writer, customScalarAdapters, value.weldaVik)
    }
}
