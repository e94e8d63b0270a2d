/*
 * Reads and writes ArtistTracksPaginationTracks by combining a __typename string with fields
 * parsed by TrackPreviewConnectionFragmentAdapter. The read loop takes only __typename; after
 * reader.l() the fragment adapter reads from the same reader, and both results go into the
 * constructor. Writing mirrors this: __typename first, then the fragment's fields into the same
 * writer.
 */
package app.graphql.adapter

import app.graphql3.ArtistTracksPaginationQuery.ArtistTracksPaginationTracks
import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameDataAdapter : Adapter<ArtistTracksPaginationTracks> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistTracksPaginationTracks {
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.l()
        val trackPreviewConnectionFragment = TrackPreviewConnectionFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // typename!! throws NullPointerException when __typename is missing. The fragment result
        // is passed on as returned, with no null check here.
        return ArtistTracksPaginationTracks(
            typename!!,
            trackPreviewConnectionFragment
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistTracksPaginationTracks) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        // No J0 key and no i or d calls come before this, so the fragment's output follows
        // __typename directly.
        TrackPreviewConnectionFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.trackPreviewConnectionFragment
        )
    }
}
