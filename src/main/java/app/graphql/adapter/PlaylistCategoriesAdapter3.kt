/*
 * Converts BelroFenPageQuery.Playlists, which wraps one required playlistCategories object that
 * BelroFenAdapter reads and writes.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.BelroFenPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistCategoriesAdapter3: Adapter<BelroFenPageQuery.Playlists> {
    val RESPONSE_NAMES = listOf("playlistCategories")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): BelroFenPageQuery.Playlists {
        // Stays null until the playlistCategories key is matched at index 0.
        var playlistCategories: BelroFenPageQuery.PlaylistCategories? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // notNull rejects a JSON null, so BelroFenAdapter only sees an
                // object.
                0 -> playlistCategories = notNull(BelroFenAdapter).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // Without a playlistCategories key, the !! throws before Playlists is built.
        return BelroFenPageQuery.Playlists(
            playlistCategories = playlistCategories!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPageQuery.Playlists) {
        writer.writeName("playlistCategories")
        // Uses the same wrapped adapter as fromJson, under the name RESPONSE_NAMES lists.
        notNull(BelroFenAdapter).toJson(writer, customScalarAdapters, value.playlistCategories)
    }
}
