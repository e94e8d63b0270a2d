/*
 * Reads and writes TrackLyricsPaginationLyrics of TrackLyricsPaginationQuery, which pairs a
 * __typename string with a fragment read by LyricsAdapter. fromJson first scans the object for
 * __typename, then rewinds so that LyricsAdapter.read can decode the same object from its start.
 * toJson writes the typename and then lets LyricsAdapter add its fields to the same object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.TrackLyricsPaginationQuery
import app.graphql4.LyricsAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypedPageAdapter : Adapter<TrackLyricsPaginationQuery.TrackLyricsPaginationLyrics> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackLyricsPaginationQuery.TrackLyricsPaginationLyrics {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is taken in this pass; reading stops as soon as selectName
                // returns anything other than 0.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // LyricsAdapter.read must come after the rewind above, or it would begin where the
        // typename loop left off.
        val fragment = LyricsAdapter.read(reader, customScalarAdapters)
        // typename!! is checked only after the fragment read, so a response without __typename
        // throws a NullPointerException at this point.
        return TrackLyricsPaginationQuery.TrackLyricsPaginationLyrics(typename!!, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsPaginationQuery.TrackLyricsPaginationLyrics) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // LyricsAdapter.write adds its fields next to __typename without opening a nested object;
        // here the property read is value.typename, not __typename.
        LyricsAdapter.write(writer, customScalarAdapters, value.trackLyricsItemsFragment)
    }
}
