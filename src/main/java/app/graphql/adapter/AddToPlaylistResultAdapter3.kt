/*
 * Converts the result of adding a track chart to a playlist between JSON and an AddChart value,
 * which holds an ok flag, three counts and a nested playlist object. fromJson stores each field in
 * a local as its name is matched and builds the value once the loop ends; toJson writes the five
 * fields in a fixed order. The playlist object goes through TypedNodeAdapter, wrapped in
 * ObjectAdapter when read and placed between explicit braces when written.
 */
package app.graphql.adapter

import app.graphql3.AddTrackChartToPlaylistMutation
import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.json2.MapJsonWriter
import app.json2.writeAny

public object AddToPlaylistResultAdapter3 : Adapter<AddTrackChartToPlaylistMutation.AddChart> {
    /**
     * The position of each name is the index selectName returns and picks the branch below, so 0
     * is ok and 4 is playlist.
     */
    val RESPONSE_NAMES: List<String> = listOf("ok", "addedCount", "skippedCount", "resultingCount", "playlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTrackChartToPlaylistMutation.AddChart {
        var ok: Boolean? = null
        var addedCount: Int? = null
        var skippedCount: Int? = null
        var resultingCount: Int? = null
        var playlist: AddTrackChartToPlaylistMutation.AddTrackChartPlaylist? = null
        while (true) {
            // Fields may arrive in any order, and any result outside 0..4 ends the loop. If a key
            // repeats, the last value read is kept.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> addedCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> skippedCount = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> resultingCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> playlist = ObjectAdapter(TypedNodeAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All five fields are required; if any was not seen, its !! throws NullPointerException
        // instead of building a partial result.
        return AddTrackChartToPlaylistMutation.AddChart(ok!!, addedCount!!, skippedCount!!, resultingCount!!, playlist!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTrackChartToPlaylistMutation.AddChart) {
        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
        writer.name("addedCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.addedCount)
        writer.name("skippedCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.skippedCount)
        writer.name("resultingCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.resultingCount)
        writer.name("playlist")
        val playlist = value.playlist
        // Buffer the object into a map unless the writer already is one.
        if (writer !is MapJsonWriter) {
            val mapWriter = MapJsonWriter()
            mapWriter.beginObject()
            // TypedNodeAdapter writes only the playlist's fields, so the braces around it are
            // opened and closed here.
            TypedNodeAdapter.toJson(mapWriter, customScalarAdapters, playlist)
            mapWriter.endObject()
            // The buffered object reaches the outer writer as one value through writeAny; root()
            // must be non-null once the object is closed, or !! throws.
            writer.writeAny(mapWriter.root()!!)
        } else {
            writer.beginObject()
            TypedNodeAdapter.toJson(writer, customScalarAdapters, playlist)
            writer.endObject()
        }
    }
}
