/*
 * Converts a TrackConnection to and from JSON by handling __typename and tracks itself and passing
 * the rest of the same object to PlaylistPreviewFragmentAdapter. Reading walks the object once for
 * the two fields, then rewinds so the preview adapter can walk it again from the start. Writing
 * emits the two fields first and lets the preview adapter add its own fields to the same object.
 */
package fragment

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.graphql4.SearchTypeAdapter
import app.graphql4.TrackConnection
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of PlaylistPlayFragment (__typename, tracks), then the same object read again as its
 * PlaylistPreviewFragment.
 */
object PlaylistPlayFragmentAdapter : Adapter<TrackConnection> {
    val RESPONSE_NAMES = listOf("__typename", "tracks")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackConnection {
        var typename: String? = null
        var tracks: app.graphql4.PlaylistPageFragment2.Tracks? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tracks = SearchTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the preview adapter would start after the fields the loop above
        // already consumed.
        reader.rewind()
        val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If the JSON lacks __typename or tracks, this line throws a NullPointerException.
        return TrackConnection(typename!!, tracks!!, playlistPreviewFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackConnection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("tracks")
        SearchTypeAdapter.obj().toJson(writer, customScalarAdapters, value.tracks)
        PlaylistPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}
