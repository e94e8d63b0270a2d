/*
 * Reads and writes the FavoriteTracks object of FavoriteTracksQuery, which carries only the
 * deltaToken string. fromJson reads names until selectName returns something other than 0, then
 * builds the result, and toJson writes the one field back.
 */
package app.graphql.adapter

import app.graphql3.FavoriteTracksQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object DeltaTokenAdapter2 : Adapter<FavoriteTracksQuery.FavoriteTracks> {

    val RESPONSE_NAMES = listOf("deltaToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteTracksQuery.FavoriteTracks {
        var deltaToken: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deltaToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without deltaToken makes !! throw, so the token is required even though it
        // sits in a nullable local during the loop.
        return FavoriteTracksQuery.FavoriteTracks(deltaToken!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksQuery.FavoriteTracks) {
        writer.name("deltaToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.deltaToken)
    }
}
