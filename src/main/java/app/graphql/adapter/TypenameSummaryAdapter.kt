/*
 * Converts TrackLinkQuery.Track to and from JSON as a __typename string plus fragment fields that
 * AlbumSummaryAdapter reads from the same JSON object. Reading takes two passes over that object:
 * the loop picks out __typename, then rewind lets AlbumSummaryAdapter.fromJson start over.
 */
package app.graphql.adapter

import app.graphql3.TrackLinkQuery
import app.graphql4.AlbumSummaryAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameSummaryAdapter : Adapter<TrackLinkQuery.Track> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TrackLinkQuery.Track {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Nothing from the first pass is handed to this call, so the fragment gets its fields only
        // by rereading the rewound object.
        val trackLinkFragment = AlbumSummaryAdapter.fromJson(reader, customScalarAdapters)

        return TrackLinkQuery.Track(typename!!, trackLinkFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackLinkQuery.Track
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment's fields directly after __typename in the same object, with no key
        // of their own, in the same order the read side uses.
        AlbumSummaryAdapter.toJson(writer, customScalarAdapters, value.trackLinkFragment)
    }
}
