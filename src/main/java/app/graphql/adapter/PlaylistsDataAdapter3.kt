package app.graphql.adapter

import app.graphql3.CreatePlaylistMutation

object PlaylistsDataAdapter3 : o8.b_2<CreatePlaylistMutation.Data> {
  val RESPONSE_NAMES = listOf("playlists")

  /**
   * Reading stops at the first key whose result is not 0.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): CreatePlaylistMutation.Data {
    var _playlists: CreatePlaylistMutation.Playlists? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _playlists = o8.d_2.c(CreateAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "playlists" was never read, so the field is required.
    return CreatePlaylistMutation.Data(
      playlists = _playlists!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: CreatePlaylistMutation.Data) {
    writer.J0("playlists")
    o8.d_2.c(CreateAdapter).f(writer, customScalarAdapters, value.playlists)
  }
}
