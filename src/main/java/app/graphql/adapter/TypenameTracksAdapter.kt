package app.graphql.adapter

import app.graphql4.RalriNorPlayFragmentAdapter as MixRadioPlayFragmentAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.RalriNorTracksPaginationQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.h_2

object TypenameTracksAdapter : b_2<RalriNorTracksPaginationQuery.Radio> {
    val FIELD_NAMES = listOf(
        "__typename",
        "tracks"
    )

    /**
     * Reads __typename and tracks, then the fragment reads the same object from the start.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): RalriNorTracksPaginationQuery.Radio {
        var typename: String? = null
        var tracks: RalriNorTracksPaginationQuery.Tracks? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> typename = d_2.a.d(reader, customScalarAdapters)
                1 -> tracks = y_2(
                    TypenamedPlaylistAdapter, true
                ).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.l()
        val ralriNorPlayFragment = MixRadioPlayFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! and tracks!! throw if either was absent, whatever the fragment returned.
        return RalriNorTracksPaginationQuery.Radio(
            __typename = typename!!,
            tracks = tracks!!,
            ralriNorPlayFragment = ralriNorPlayFragment
        )
    }

    /**
     * Writes __typename, then tracks, then the fragment's fields into the same writer.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: RalriNorTracksPaginationQuery.Radio) {
        writer.J0("__typename")
        d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("tracks")
        // Objects go through a map writer unless the writer already is one
        if (writer !is h_2) {
            val mapWriter = h_2()
            mapWriter.i()
            TypenamedPlaylistAdapter.f(mapWriter, customScalarAdapters, value.tracks)
            mapWriter.d()
            a_2.a(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenamedPlaylistAdapter.f(writer, customScalarAdapters, value.tracks)
            writer.d()
        }
        MixRadioPlayFragmentAdapter.RESPONSE_NAMES
        // The fragment is written last, after the tracks object has been closed.
        MixRadioPlayFragmentAdapter.toJson(writer, customScalarAdapters, value.ralriNorPlayFragment)
    }
}
