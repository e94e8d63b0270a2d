/*
 * Reads and writes CombinedPlaylistQuery.Playlists, whose only field, "combinedPlaylist", may be
 * null. In both directions the value goes through ObjectAdapter around EntityAdapter, wrapped in
 * Adapters.nullable, so a null on either side is passed through.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.CombinedPlaylistQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object CombinedPlaylistAdapter : Adapter<CombinedPlaylistQuery.Playlists> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("combinedPlaylist")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): CombinedPlaylistQuery.Playlists {
    // Unlike the required fields elsewhere in this package, this stays nullable to the end: a
    // missing name and an explicit null both yield a Playlists holding null, and nothing throws.
    var combinedPlaylist: CombinedPlaylistQuery.CombinedPlaylist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> combinedPlaylist = Adapters.nullable(ObjectAdapter(EntityAdapter, true))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CombinedPlaylistQuery.Playlists(
      combinedPlaylist)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CombinedPlaylistQuery.Playlists,
  ) {
    writer.writeName("combinedPlaylist")
    Adapters.nullable(ObjectAdapter(EntityAdapter, true)).toJson(writer, customScalarAdapters,
            value.combinedPlaylist)
  }
}
