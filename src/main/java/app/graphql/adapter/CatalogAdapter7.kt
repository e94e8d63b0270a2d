/*
 * Top-level data adapter for WeldaVikQuery. Its single required "catalog" field is parsed by
 * TrackAdapter2 wrapped with obj, and it is written back through the same wrapper.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.obj
import app.graphql2.CustomScalarAdapters
import app.graphql3.WeldaVikQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogAdapter7 : Adapter<WeldaVikQuery.Data> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): WeldaVikQuery.Data {
        var catalog: WeldaVikQuery.Catalog? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A later duplicate "catalog" key replaces the object read first.
                0 -> catalog = obj(TrackAdapter2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response had no "catalog" key, the !! fails with NullPointerException.
        return WeldaVikQuery.Data(
                catalog = catalog!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeldaVikQuery.Data) {
        writer.writeName("catalog")
        obj(TrackAdapter2).toJson(writer, customScalarAdapters, value.catalog)
    }
}
