package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.DeletePlaylistMutation
import app.json2.e_2
import app.json2.f

public object PlaylistsAdapter2 : b_2<DeletePlaylistMutation.Data> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      DeletePlaylistMutation.Data {
    var playlists: DeletePlaylistMutation.Playlists? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches the single entry of RESPONSE_NAMES; any other result ends the loop.
        0 -> playlists = d_2.c(DeleteAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // playlists is required: if it was never read, this throws instead of returning partial data.
    return DeletePlaylistMutation.Data(
      playlists = playlists!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: DeletePlaylistMutation.Data
  ) {
    writer.J0("playlists")
    d_2.c(DeleteAdapter).f(writer, customScalarAdapters, value.playlists)
  }

  public val RESPONSE_NAMES: List<String> = listOf("playlists")
}
