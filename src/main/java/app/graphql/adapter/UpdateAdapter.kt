/*
 * Maps UpdatePlaylistMutation.Playlists to and from JSON through its single required field,
 * "update", which PlaylistOkResponseAdapter parses and writes under Adapters.notNull. fromJson
 * stops at the first selectName result that is not 0, and toJson writes only that one field.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.UpdatePlaylistMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object UpdateAdapter : Adapter<UpdatePlaylistMutation.Playlists> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("update")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdatePlaylistMutation.Playlists {
    var update: UpdatePlaylistMutation.Update? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> update = Adapters.notNull(PlaylistOkResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "update" leaves the variable null, so the !! throws NullPointerException.
    return UpdatePlaylistMutation.Playlists(
      update!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePlaylistMutation.Playlists,
  ) {
    writer.writeName("update")
    Adapters.notNull(PlaylistOkResponseAdapter).toJson(writer, customScalarAdapters, value.update)
  }
}
