/*
 * Converts the radio object of RalriNorTracksPaginationQuery: a __typename string, a nested tracks
 * object handled by TypenamedPlaylistAdapter, and a fragment decoded by the adapter imported as
 * MixRadioPlayFragmentAdapter. d first collects __typename and tracks, then calls reader.l() so
 * the fragment adapter can parse the input a second time. f writes __typename, then tracks through
 * a BufferedJsonWriter unless the writer already is one, then the fragment's fields into the same
 * writer.
 */
package app.graphql.adapter

import app.graphql4.RalriNorPlayFragmentAdapter as MixRadioPlayFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RalriNorTracksPaginationQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.BufferedJsonWriter
import app.json2.JsonWriter

object TypenameTracksAdapter : Adapter<RalriNorTracksPaginationQuery.Radio> {
    val FIELD_NAMES = listOf(
        "__typename",
        "tracks"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorTracksPaginationQuery.Radio {
        var typename: String? = null
        var tracks: RalriNorTracksPaginationQuery.Tracks? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                // tracks goes through ObjectAdapter here, while __typename uses Adapters.a and is
                // stored as a String.
                1 -> tracks = ObjectAdapter(
                    TypenamedPlaylistAdapter, true
                ).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.l()
        // This runs only after the loop ends, so tracks and __typename are already held when the
        // fragment is parsed.
        val ralriNorPlayFragment = MixRadioPlayFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! and tracks!! throw NullPointerException if either was missing; the fragment
        // result is used exactly as returned.
        return RalriNorTracksPaginationQuery.Radio(
            __typename = typename!!,
            tracks = tracks!!,
            ralriNorPlayFragment = ralriNorPlayFragment
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorTracksPaginationQuery.Radio) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("tracks")
        // Objects go through a map writer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            TypenamedPlaylistAdapter.f(mapWriter, customScalarAdapters, value.tracks)
            mapWriter.d()
            // The !! throws NullPointerException if e() returns null, after J0("tracks") has
            // already been called on writer.
            writeAny(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenamedPlaylistAdapter.f(writer, customScalarAdapters, value.tracks)
            writer.d()
        }
        MixRadioPlayFragmentAdapter.RESPONSE_NAMES
        // The fragment's fields go after __typename and tracks in the same writer.
        MixRadioPlayFragmentAdapter.toJson(writer, customScalarAdapters, value.ralriNorPlayFragment)
    }
}
