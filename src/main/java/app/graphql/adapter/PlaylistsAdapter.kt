/*
 * Adapts BelroFenPlaylistsPaginationQuery.BelroFen. Its required "playlists" field is read through
 * ObjectAdapter(ContainerWithTypenameAdapter, true), but f skips that wrapper. f brackets
 * ContainerWithTypenameAdapter.f between i() and d() itself, and the writer's type picks the
 * target.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.BelroFenPlaylistsPaginationQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

public object PlaylistsAdapter : Adapter<BelroFenPlaylistsPaginationQuery.BelroFen>
    {
  public val RESPONSE_NAMES: List<String> = listOf("playlists")

  public override
      fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      BelroFenPlaylistsPaginationQuery.BelroFen {
    var playlists: BelroFenPlaylistsPaginationQuery.PlaylistConnection? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // The read uses ObjectAdapter(ContainerWithTypenameAdapter, true) directly, with no Adapters wrapper.
        0 -> playlists = ObjectAdapter(ContainerWithTypenameAdapter,
            true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // playlists!! throws a NullPointerException if branch 0 never ran.
    return BelroFenPlaylistsPaginationQuery.BelroFen(
      playlists = playlists!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BelroFenPlaylistsPaginationQuery.BelroFen,
  ) {
    writer.J0("playlists")
    val playlists = value.playlists
    // Both branches issue i(), ContainerWithTypenameAdapter.f and d() in that order and differ
    // only in target, so change the sequence in both.
    if (writer !is BufferedJsonWriter) {
      // Buffer the object in a map writer first, then write the collected value out
      val bufferWriter = BufferedJsonWriter()
      bufferWriter.i()
      ContainerWithTypenameAdapter.f(bufferWriter, customScalarAdapters, playlists)
      bufferWriter.d()
      // The !! throws a NullPointerException if e() returns null. writeAny is then never reached,
      // although writer.J0 has already been called.
      val root = bufferWriter.e()!!
      writeAny(writer, root)
    } else {
      writer.i()
      ContainerWithTypenameAdapter.f(writer, customScalarAdapters, playlists)
      writer.d()
    }
  }
}
