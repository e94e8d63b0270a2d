/*
 * Converts PlaylistTracksPaginationData to and from JSON around one required playlists value,
 * passed through Adapters.c(PlaylistAdapter3) in both directions. d takes playlists on each 0
 * result from reader.C0 and ends the loop on anything else. f passes "playlists" to writer.J0 and
 * then writes the value.
 */
package app.graphql.adapter

import app.graphql3.PlaylistTracksPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistsAdapter8 : Adapter<PlaylistTracksPaginationQuery.PlaylistTracksPaginationData> {
    val RESPONSE_NAMES: List<String> = listOf("playlists")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistTracksPaginationQuery.PlaylistTracksPaginationData {
        // Null until a 0 result arrives; a later 0 result overwrites the earlier value.
        var playlists: PlaylistTracksPaginationQuery.Playlists? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    playlists = Adapters.c(PlaylistAdapter3)
                        .d(reader, customScalarAdapters) as PlaylistTracksPaginationQuery.Playlists
                }

                else -> break
            }
        }

        // playlists!! throws a NullPointerException when the loop ended before any 0 result, so
        // data without playlists is rejected rather than built.
        return PlaylistTracksPaginationQuery.PlaylistTracksPaginationData(
            playlists = playlists!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaylistTracksPaginationQuery.PlaylistTracksPaginationData
    ) {
        writer.J0("playlists")
        Adapters.c(PlaylistAdapter3)
            .f(writer, customScalarAdapters, value.playlists)
    }
}
