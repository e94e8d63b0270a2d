package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * A playlist's tracks connection: its __typename, then the same object read again as its
 * PlaylistTrackPreviewConnectionFragment.
 */
object RecommendationRowAdapter : Adapter<PlaylistPageFragment2.Tracks> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPageFragment2.Tracks {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val connection = PagedItemsAdapter3.fromJson(reader, customScalarAdapters)
        return PlaylistPageFragment2.Tracks(typename!!, connection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPageFragment2.Tracks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PagedItemsAdapter3.toJson(writer, customScalarAdapters, value.playlistTrackPreviewConnectionFragment)
    }
}
