/*
 * Converts the albums chart fragment of ChartItemsPaginationQuery between JSON and OnAlbumsChart,
 * handing the inner object to CardTypenameAdapter in both directions. The object does not
 * implement Adapter, so callers invoke readAlbums and writeAlbums directly and must position the
 * reader or writer themselves.
 */
package app.graphql.adapter

import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ChartItemsPaginationQuery
import app.json2.JsonReader
import app.json2.JsonWriter
import app.json2.MapJsonWriter
import app.json2.writeAny

object AlbumsAdapter6 {

    val RESPONSE_NAMES = listOf("albums")

    fun readAlbums(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChartItemsPaginationQuery.OnAlbumsChart {
        var albums: ChartItemsPaginationQuery.AlbumsChart? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only result 0, the albums key, stores a value; any other result ends the loop.
                0 -> albums = ObjectAdapter(CardTypenameAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ends without reading albums, albums!! throws a NullPointerException, so the
        // field is required.
        return ChartItemsPaginationQuery.OnAlbumsChart(albums!!)
    }

    fun writeAlbums(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartItemsPaginationQuery.OnAlbumsChart) {
        writer.name("albums")
        // Buffer the object into a map writer unless the target already is one
        if (writer !is MapJsonWriter) {
            val mapWriter = MapJsonWriter()
            mapWriter.beginObject()
            CardTypenameAdapter.toJson(mapWriter, customScalarAdapters, value.albums)
            mapWriter.endObject()
            // root() is read after endObject, so writeAny receives the object that
            // CardTypenameAdapter finished writing.
            writer.writeAny(mapWriter.root()!!)
        } else {
            // When the target is already a MapJsonWriter, the fields go straight into it inside
            // the same begin/end pair as the buffered path.
            writer.beginObject()
            CardTypenameAdapter.toJson(writer, customScalarAdapters, value.albums)
            writer.endObject()
        }
    }
}
