/*
 * Reads and writes WeldaVikQuery.Catalog, whose one field, track, may be null and is otherwise
 * handled by WeldaVikDataAdapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.WeldaVikQuery
import j9.MiscUtils

object TrackAdapter2 : Adapter<WeldaVikQuery.Catalog> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): WeldaVikQuery.Catalog {
        var track: WeldaVikQuery.Track? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper allows a null track, and a missing key leaves it null too,
                // because no !! follows.
                0 -> track = Adapters.nullable(Adapters.notNull(WeldaVikDataAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return WeldaVikQuery.Catalog(
            track = track
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeldaVikQuery.Catalog) {
        writer.writeName("track")
        // The track key is written on every call, including when the value is null.
        Adapters.nullable(Adapters.notNull(WeldaVikDataAdapter)).toJson(writer, customScalarAdapters, value.track)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("track")
}
