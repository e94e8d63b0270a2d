package app.graphql.adapter

import app.graphql3.CreatePlaylistMutation

public object PlaylistOkAdapter : o8.b_2<CreatePlaylistMutation.Create> {
  /**
   * Index 0 is playlist and 1 is ok; keep this list in step with the when branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("playlist", "ok")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): CreatePlaylistMutation.Create {
    var playlist: CreatePlaylistMutation.Playlist? = null
    var ok: Boolean? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> playlist = o8.y_2(ListResultAdapter, true).d(reader,
            customScalarAdapters)
        1 -> ok = o8.d_2.c.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Both fields are required. `!!` throws NullPointerException if either key is missing.
    return CreatePlaylistMutation.Create(
        playlist = playlist!!,
        ok = ok!!
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: CreatePlaylistMutation.Create,
  ) {
    writer.J0("playlist")
    // playlist is a nested object. A writer that is already s8.h_2 gets it directly; any other
    // writer gets a buffered copy.
    val playlistAdapter: o8.b_2<CreatePlaylistMutation.Playlist> = ListResultAdapter
    if (writer !is s8.h_2) {
      // Buffered object: write into a map first, then copy it to the writer
      val mapWriter = s8.h_2()
      mapWriter.i()
      playlistAdapter.f(mapWriter, customScalarAdapters, value.playlist)
      mapWriter.d()
      // Throws if e() returns null.
      s8.a_2.a(writer, mapWriter.e()!!)
    } else {
      writer.i()
      playlistAdapter.f(writer, customScalarAdapters, value.playlist)
      writer.d()
    }
    // ok is written only after the nested playlist object is closed with d().
    writer.J0("ok")
    o8.d_2.c.f(writer, customScalarAdapters, value.ok)
  }
}
