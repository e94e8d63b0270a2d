package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.BelroFenPlaylistsPaginationQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

public object PlaylistsAdapter : b_2<BelroFenPlaylistsPaginationQuery.BelroFen>
    {
  public val RESPONSE_NAMES: List<String> = listOf("playlists")

  public override
      fun d(reader: e_2, customScalarAdapters: o_2):
      BelroFenPlaylistsPaginationQuery.BelroFen {
    var playlists: BelroFenPlaylistsPaginationQuery.PlaylistConnection? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // The read uses y_2(ContainerWithTypenameAdapter, true) directly, with no d_2 wrapper.
        0 -> playlists = y_2(ContainerWithTypenameAdapter,
            true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // playlists is required, so !! throws NullPointerException when the key was absent.
    return BelroFenPlaylistsPaginationQuery.BelroFen(
      playlists = playlists!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: BelroFenPlaylistsPaginationQuery.BelroFen,
  ) {
    writer.J0("playlists")
    val playlists = value.playlists
    if (writer !is h_2) {
      // Buffer the object in a map writer first, then write the collected value out
      val bufferWriter = h_2()
      bufferWriter.i()
      ContainerWithTypenameAdapter.f(bufferWriter, customScalarAdapters, playlists)
      bufferWriter.d()
      // e() is taken only after d(), and its !! throws NullPointerException if the buffered root
      // is null.
      val root = bufferWriter.e()!!
      a_2.a(writer, root)
    } else {
      // This branch brackets ContainerWithTypenameAdapter.f with i() and d(), the same as the
      // buffered branch.
      writer.i()
      ContainerWithTypenameAdapter.f(writer, customScalarAdapters, playlists)
      writer.d()
    }
  }
}
