/*
 * Reads and writes Tracks of RecommendationContentPaginationQuery, made of a __typename string and
 * a fragment decoded by TrackPreviewConnectionFragmentAdapter. Reading is done in two passes: the
 * loop takes __typename, then reader.rewind() lets the fragment adapter read the same object from
 * its start. Writing places __typename and the fragment's fields side by side in one object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.RecommendationContentPaginationQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypedPlaylistAdapter : Adapter<RecommendationContentPaginationQuery.Tracks> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationContentPaginationQuery.Tracks {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // During this first pass only __typename is stored; any other result from
                // selectName ends the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // The rewind must happen before this call; otherwise TrackPreviewConnectionFragmentAdapter
        // would begin reading where the typename loop stopped.
        val fragment = TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
        // The fragment is already read when typename!! runs, so a missing __typename throws a
        // NullPointerException only after the second pass.
        return RecommendationContentPaginationQuery.Tracks(typename!!, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationContentPaginationQuery.Tracks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No beginObject or endObject appears here: the fragment writes its fields into the object
        // the writer already has open, just after __typename.
        TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
    }
}
