/*
 * Turns one album section entry object into an AlbumsSectionEntry and back. Reading takes
 * __typename in a first pass, then rewinds and hands the whole object to
 * TrackPreviewFragmentAdapter. Writing emits __typename and lets that adapter write its own fields
 * into the same object.
 */
package app.graphql4

import app.graphql2.Adapters.stringAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumsEntryAdapter : Adapter<TrackPreviewConnectionFragment.AlbumsSectionEntry> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackPreviewConnectionFragment.AlbumsSectionEntry {
        var typename: String? = null
        while (true) {
            // selectName gives the index into RESPONSE_NAMES, so 0 is __typename, and any other
            // result ends the first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first pass took only __typename; rewinding lets TrackPreviewFragmentAdapter see
        // every field of the same object.
        reader.rewind()
        val obj =
            TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)

        // checkNotNull throws IllegalStateException if the first pass never met __typename.
        return TrackPreviewConnectionFragment.AlbumsSectionEntry(
            typename = checkNotNull(typename),
            trackPreviewFragment = obj,
        )
    }

    /**
     * These calls open no object, so the fields land in whatever object the caller has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewConnectionFragment.AlbumsSectionEntry) {
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TrackPreviewFragmentAdapter.write(
            writer,
            customScalarAdapters,
            value.trackPreviewFragment
        )
    }

    val RESPONSE_NAMES = listOf("__typename")
}
