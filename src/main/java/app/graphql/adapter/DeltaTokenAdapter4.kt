/*
 * Converts FavoriteArtists of FavoriteArtistsQuery to and from JSON. It holds a single required
 * deltaToken string, which StringAdapter reads and writes.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.FavoriteArtistsQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object DeltaTokenAdapter4 : Adapter<FavoriteArtistsQuery.FavoriteArtists> {

    val RESPONSE_NAMES = listOf("deltaToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsQuery.FavoriteArtists {
        var deltaToken: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the deltaToken key is stored; reading stops at the first result that is not
                // 0.
                0 -> deltaToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // deltaToken!! makes the token required: a response without it throws a
        // NullPointerException instead of producing FavoriteArtists.
        return FavoriteArtistsQuery.FavoriteArtists(deltaToken!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsQuery.FavoriteArtists) {
        // The token is written under the same key that fromJson reads, so the two directions
        // match.
        writer.name("deltaToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.deltaToken)
    }
}
