/*
 * Maps Playlists to and from JSON. Its one optional playlist object is parsed and written by
 * TypenamedSummaryAdapter inside an ObjectAdapter with the nullable wrapper. Both directions
 * construct that chain afresh on each call.
 */
package app.graphql.adapter

import app.graphql3.PlaylistPreviewQuery.Playlist
import app.graphql3.PlaylistPreviewQuery.Playlists
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable

object PlaylistAdapter2 : Adapter<Playlists> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Playlists {
    var playlist: Playlist? = null
    loop@ while (true) {
      // Only index 0, playlist, is read, and any other selectName result breaks the loop. A
      // duplicate key keeps the last value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          playlist = ObjectAdapter(TypenamedSummaryAdapter, true).nullable().fromJson(reader,
              customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // A missing playlist key leaves the value null, which Playlists allows, so nothing is checked
    // here.
    return Playlists(
      playlist = playlist,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Playlists,
  ) {
    writer.name("playlist")
    ObjectAdapter(TypenamedSummaryAdapter, true).nullable().toJson(writer, customScalarAdapters,
        value.playlist)
  }

  val RESPONSE_FIELDS: List<String> = listOf("playlist")
}
