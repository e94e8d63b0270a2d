/*
 * Converts TrackPreviewQuery.TrackPreviewTrack, a __typename plus a fragment read by
 * TrackPreviewFragmentAdapter, between JSON and its value. Reading passes over the object twice:
 * once for __typename, and once, after a rewind, for the fragment. Writing emits __typename and
 * then the fragment's fields into one object that the caller opens.
 */
package app.graphql.adapter

import app.graphql3.TrackPreviewQuery
import app.graphql4.TrackPreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

public object TypenameWrapperAdapter4 : Adapter<TrackPreviewQuery.TrackPreviewTrack> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackPreviewQuery.TrackPreviewTrack {
        var typename: String? = null
        // Ends at the first name that is not "__typename"; if another field comes first, typename
        // is never set.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment fields.
        reader.rewind()
        // Runs after the rewind, so TrackPreviewFragmentAdapter reads the object from its first
        // field.
        val trackPreviewFragment = TrackPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // !! throws NullPointerException when __typename was not read in the first pass.
        return TrackPreviewQuery.TrackPreviewTrack(typename!!, trackPreviewFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewQuery.TrackPreviewTrack) {
        writer.name("__typename")
        // The property read here is value.typename, while the JSON name stays "__typename".
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TrackPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.trackPreviewFragment)
    }
}
