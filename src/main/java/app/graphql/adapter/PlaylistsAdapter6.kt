/*
 * Reads and writes the "Me" object of CombinedPlaylistsPaginationQuery, which must contain a
 * "playlists" object. CombinedPlaylistsAdapter handles that object through its obj() extension
 * when parsing and when writing. The name loop exits on the first selectName result other than 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.obj
import app.graphql2.CustomScalarAdapters
import app.graphql3.CombinedPlaylistsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistsAdapter6 : Adapter<CombinedPlaylistsPaginationQuery.Me> {
  val RESPONSE_NAMES = listOf("playlists")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
          CombinedPlaylistsPaginationQuery.Me {
    var playlists: CombinedPlaylistsPaginationQuery.Playlists? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          playlists =
                    CombinedPlaylistsAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // If "playlists" was never seen, the !! throws NullPointerException rather than returning an
    // empty Me.
    return CombinedPlaylistsPaginationQuery.Me(
      playlists = playlists!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
  CombinedPlaylistsPaginationQuery.Me) {
    writer.writeName("playlists")
    // The writer receives only the name and nested value, so the caller must already have begun
    // the outer object.
    CombinedPlaylistsAdapter.obj().toJson(writer, customScalarAdapters, value.playlists)
  }
}
