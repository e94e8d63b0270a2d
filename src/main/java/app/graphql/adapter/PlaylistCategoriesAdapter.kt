package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.BelroFenPlaylistsPaginationQuery
import app.json2.e_2
import app.json2.f

public object PlaylistCategoriesAdapter :
    b_2<BelroFenPlaylistsPaginationQuery.Playlists> {
  public override fun d(
    reader: e_2,
    customScalarAdapters: o_2
  ): BelroFenPlaylistsPaginationQuery.Playlists {
    var playlistCategories: BelroFenPlaylistsPaginationQuery.PlaylistCategories? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches "playlistCategories", the sole RESPONSE_NAMES entry; any other result
        // ends the loop.
        0 -> playlistCategories = d_2.c(BelroFenFieldAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // playlistCategories is required: if the key never appeared, this throws instead of building
    // Playlists.
    return BelroFenPlaylistsPaginationQuery.Playlists(
      playlistCategories = playlistCategories!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: BelroFenPlaylistsPaginationQuery.Playlists
  ) {
    // Keep this key identical to the RESPONSE_NAMES entry, since d matches keys against that list.
    writer.J0("playlistCategories")
    d_2.c(BelroFenFieldAdapter).f(writer, customScalarAdapters, value.playlistCategories)
  }

  public val RESPONSE_NAMES: List<String> = listOf("playlistCategories")
}
