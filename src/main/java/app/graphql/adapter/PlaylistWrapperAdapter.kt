/*
 * Converts the Playlists object, whose single field "playlist" may be missing or null.
 * TypedObjectAdapter handles the playlist inside a nullable ObjectAdapter, and both directions use
 * that same wrapper. Reading stops once selectName returns anything other than 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.PlaylistPlayQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistWrapperAdapter : Adapter<PlaylistPlayQuery.Playlists> {
  val RESPONSE_NAMES = listOf("playlist")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPlayQuery.Playlists {
    var playlist: PlaylistPlayQuery.Playlist? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here passes straight through the nullable wrapper as a null playlist.
        0 -> playlist = nullable(ObjectAdapter(TypedObjectAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No "playlist" key is not an error here: Playlists is built with null.
    return PlaylistPlayQuery.Playlists(
        playlist = playlist
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistPlayQuery.Playlists
  ) {
    writer.writeName("playlist")
    nullable(ObjectAdapter(TypedObjectAdapter, true)).toJson(writer, customScalarAdapters, value.playlist)
  }
}
