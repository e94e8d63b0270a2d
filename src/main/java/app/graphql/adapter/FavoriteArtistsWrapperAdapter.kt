/*
 * Converts FavoriteArtistsDeltaQuery.DeltaSync. Its one required field, "favoriteArtists", is
 * handled by DeltaTokenAdapter3 wrapped in Adapters.c, both when reading and when writing.
 */
package app.graphql.adapter

import app.graphql3.FavoriteArtistsDeltaQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoriteArtistsWrapperAdapter : Adapter<FavoriteArtistsDeltaQuery.DeltaSync> {
    val RESPONSE_NAMES = listOf("favoriteArtists")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): FavoriteArtistsDeltaQuery.DeltaSync {
        // Required: if C0 never returns 0, this stays null and favoriteArtists!! throws
        // NullPointerException when the DeltaSync is built.
        var favoriteArtists: FavoriteArtistsDeltaQuery.FavoriteArtists? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> favoriteArtists = Adapters.c(DeltaTokenAdapter3).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return FavoriteArtistsDeltaQuery.DeltaSync(favoriteArtists = favoriteArtists!!)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavoriteArtistsDeltaQuery.DeltaSync,
    ) {
        writer.J0("favoriteArtists")
        // Wrapped only in Adapters.c, exactly as in d, with no Adapters.b around it.
        Adapters.c(DeltaTokenAdapter3).f(writer, customScalarAdapters, value.favoriteArtists)
    }
}
