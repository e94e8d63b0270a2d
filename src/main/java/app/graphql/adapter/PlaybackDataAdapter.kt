/*
 * Reads and writes PlaybackFullQuery.Data, whose single field "playback" is converted by the
 * adapter that FullDescriptionAdapter.obj(false) returns. This object handles the field name and
 * the presence check.
 */
package app.graphql.adapter

import app.graphql3.PlaybackFullQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaybackDataAdapter : Adapter<PlaybackFullQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("playback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackFullQuery.Data {
        var playback: PlaybackFullQuery.PlaybackFullPlayback? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playback = FullDescriptionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no "playback" key matched, the !! throws NullPointerException. A repeated key keeps
        // the last parsed value.
        return PlaybackFullQuery.Data(playback!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackFullQuery.Data) {
        writer.name("playback")
        FullDescriptionAdapter.obj(false).toJson(writer, customScalarAdapters, value.playback)
    }
}
