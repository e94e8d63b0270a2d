/*
 * Turns the "modifyTracks" field into ModifyTracksInPlaylistMutation.Playlists and back. d takes
 * branch 0 of reader.C0(RESPONSE_NAMES) each time it comes up and leaves the loop on any other
 * result. f passes the same key to writer.J0 and then the field value to the delegate.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ModifyTracksInPlaylistMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ModifyTracksAdapter : Adapter<ModifyTracksInPlaylistMutation.Playlists> {
  public val RESPONSE_NAMES: List<String> = listOf("modifyTracks")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ModifyTracksInPlaylistMutation.Playlists {
    var modifyTracks: ModifyTracksInPlaylistMutation.ModifyTracks? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Reads through PlaylistResultAdapter under Adapters.c, and the write uses the same wrapping.
        0 -> modifyTracks = Adapters.c(PlaylistResultAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Fails with a NullPointerException if the loop ended before branch 0 assigned modifyTracks.
    return ModifyTracksInPlaylistMutation.Playlists(
      modifyTracks = modifyTracks!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ModifyTracksInPlaylistMutation.Playlists,
  ) {
    writer.J0("modifyTracks")
    Adapters.c(PlaylistResultAdapter).f(writer, customScalarAdapters,
        value.modifyTracks)
  }
}
