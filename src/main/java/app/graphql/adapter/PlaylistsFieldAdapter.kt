/*
 * Reads and writes RecommendationContentPaginationQuery.OnPlaylistsRecommendation, whose one field
 * "playlists" is converted by TypenameWithNodeAdapter.obj(true). This object does not implement
 * Adapter: readPlaylists and writePlaylists are plain functions with the same shape as fromJson
 * and toJson.
 */
package app.graphql.adapter

import app.graphql3.RecommendationContentPaginationQuery
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaylistsFieldAdapter {
    val RESPONSE_NAMES: List<String> = listOf("playlists")

    fun readPlaylists(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationContentPaginationQuery.OnPlaylistsRecommendation {
        var playlists: RecommendationContentPaginationQuery.Playlists? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playlists = TypenameWithNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a "playlists" key the !! throws NullPointerException. With a repeated key, the
        // last value read wins.
        return RecommendationContentPaginationQuery.OnPlaylistsRecommendation(playlists!!)
    }

    fun writePlaylists(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationContentPaginationQuery.OnPlaylistsRecommendation) {
        writer.name("playlists")
        TypenameWithNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.playlists)
    }
}
