/*
 * Reads one playlist entry in two passes over the same JSON object: first its own __typename and
 * position, then, after the rewind, the whole object as a TrackPreviewFragment. Writing goes the
 * other way, with the track fragment's fields first and then position.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableStringAdapter
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of PlaylistTrackPreviewFragment (__typename, position), then the same object read
 * again as its TrackPreviewFragment. The entry's position in the playlist is its itemId.
 */
object TrackLinkReader : Adapter<PlaylistTrackPreviewFragment> {
    val RESPONSE_NAMES = listOf("__typename", "position")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistTrackPreviewFragment {
        var typename: String? = null
        var position: String? = null
        while (true) {
            // Fields may arrive in any order, since each branch is chosen by the name's index in
            // RESPONSE_NAMES; a result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> position = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val trackPreviewFragment = TrackPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here, but a missing or null position
        // only leaves itemId null.
        return PlaylistTrackPreviewFragment(typename!!, trackPreviewFragment, position)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistTrackPreviewFragment) {
        TrackPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.trackPreviewFragment)
        writer.name("position")
        // No separate __typename is written, so the output's __typename is the one held in
        // trackPreviewFragment's nested TrackWithoutAlbumPreviewFragment.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    }
}
