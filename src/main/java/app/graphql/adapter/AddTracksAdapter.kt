/*
 * Converts the payload object holding one "addTracks" field to and from JSON, handing the nested
 * object to PlaylistAdapter wrapped in Adapters.notNull. fromJson scans field names until
 * selectName returns anything other than 0, then builds the result; toJson writes the same single
 * field.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddTracksToPlaylistMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object AddTracksAdapter : Adapter<AddTracksToPlaylistMutation.AddTracksPlaylists> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("addTracks")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): AddTracksToPlaylistMutation.AddTracksPlaylists {
    // Stays null until "addTracks" is matched, and each repeat of the name overwrites it, so the
    // last value wins; if the name never appears, the !! below throws NullPointerException.
    var addTracks: AddTracksToPlaylistMutation.AddTracks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addTracks = Adapters.notNull(PlaylistAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddTracksToPlaylistMutation.AddTracksPlaylists(
      addTracks!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddTracksToPlaylistMutation.AddTracksPlaylists,
  ) {
    writer.writeName("addTracks")
    Adapters.notNull(PlaylistAdapter).toJson(writer, customScalarAdapters, value.addTracks)
  }
}
