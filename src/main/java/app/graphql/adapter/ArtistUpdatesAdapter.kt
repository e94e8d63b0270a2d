/*
 * Converts the favorite-artists delta between JSON and FavoriteArtistsDeltaQuery.Delta. The delta
 * holds a list of new artists, parsed element by element with TypedTrackAdapter, and a list of
 * removed artist id strings. Both fields are required on read, and toJson writes them back in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql3.FavoriteArtistsDeltaQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.list
import app.graphql2.obj

object ArtistUpdatesAdapter : Adapter<FavoriteArtistsDeltaQuery.Delta> {
    /**
     * A name's position in this list is the index selectName returns: 0 for newArtists and 1 for
     * removedArtistIds, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("newArtists", "removedArtistIds")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FavoriteArtistsDeltaQuery.Delta {
        var newArtists: List<FavoriteArtistsDeltaQuery.NewArtist>? = null
        var removedArtistId: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each artist element is buffered by obj(true) before TypedTrackAdapter reads it.
                0 -> newArtists = TypedTrackAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> removedArtistId = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either list is left unset, !! throws a NullPointerException, so both fields must
        // appear in the response.
        return FavoriteArtistsDeltaQuery.Delta(
            newArtists = newArtists!!,
            removedArtistIds = removedArtistId!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavoriteArtistsDeltaQuery.Delta
    ) {
        writer.name("newArtists")
        // The write side builds the same obj(true).list() chain as the read side, so both
        // directions treat elements alike.
        TypedTrackAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.newArtists)
        writer.name("removedArtistIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.removedArtistIds)
    }
}
