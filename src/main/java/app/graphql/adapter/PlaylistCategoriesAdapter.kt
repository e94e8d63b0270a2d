/*
 * Reads and writes the Playlists object of BelroFenPlaylistsPaginationQuery, whose one field,
 * playlistCategories, goes through Adapters.c wrapped around BelroFenFieldAdapter for both reading
 * and writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.BelroFenPlaylistsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object PlaylistCategoriesAdapter :
    Adapter<BelroFenPlaylistsPaginationQuery.Playlists> {
  public override fun d(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): BelroFenPlaylistsPaginationQuery.Playlists {
    var playlistCategories: BelroFenPlaylistsPaginationQuery.PlaylistCategories? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> playlistCategories = Adapters.c(BelroFenFieldAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // playlistCategories is required. If the loop breaks without index 0 ever matching, the local
    // is still null and the !! throws NullPointerException instead of building a Playlists with
    // nothing in it.
    return BelroFenPlaylistsPaginationQuery.Playlists(
      playlistCategories = playlistCategories!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BelroFenPlaylistsPaginationQuery.Playlists
  ) {
    writer.J0("playlistCategories")
    Adapters.c(BelroFenFieldAdapter).f(writer, customScalarAdapters, value.playlistCategories)
  }

  public val RESPONSE_NAMES: List<String> = listOf("playlistCategories")
}
