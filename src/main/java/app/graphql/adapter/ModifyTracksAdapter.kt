package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ModifyTracksInPlaylistMutation
import app.json2.e_2
import app.json2.f

public object ModifyTracksAdapter : b_2<ModifyTracksInPlaylistMutation.Playlists> {
  public val RESPONSE_NAMES: List<String> = listOf("modifyTracks")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      ModifyTracksInPlaylistMutation.Playlists {
    var modifyTracks: ModifyTracksInPlaylistMutation.ModifyTracks? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Reads through PlaylistResultAdapter under d_2.c, and the write uses the same wrapping.
        0 -> modifyTracks = d_2.c(PlaylistResultAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // modifyTracks is required: an input lacking it reaches !! with null and throws
    // NullPointerException.
    return ModifyTracksInPlaylistMutation.Playlists(
      modifyTracks = modifyTracks!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: ModifyTracksInPlaylistMutation.Playlists,
  ) {
    writer.J0("modifyTracks")
    d_2.c(PlaylistResultAdapter).f(writer, customScalarAdapters,
        value.modifyTracks)
  }
}
