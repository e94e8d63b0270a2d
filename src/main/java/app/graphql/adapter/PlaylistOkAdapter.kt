/*
 * Converts CreatePlaylistMutation.Create, which holds a playlist object and a Boolean, ok, both
 * required. d handles two C0 results: 0 reads playlist through ObjectAdapter around
 * ListResultAdapter, and 1 reads ok through Adapters.c. f emits playlist first, then ok.
 */
package app.graphql.adapter

import app.graphql3.CreatePlaylistMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

public object PlaylistOkAdapter : Adapter<CreatePlaylistMutation.Create> {
  public val RESPONSE_NAMES: List<String> = listOf("playlist", "ok")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CreatePlaylistMutation.Create {
    var playlist: CreatePlaylistMutation.Playlist? = null
    var ok: Boolean? = null
    while (true) {
      // 0 and 1 are the positions of "playlist" and "ok" in RESPONSE_NAMES. The loop accepts the
      // two cases in either order and breaks on any other result.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> playlist = ObjectAdapter(ListResultAdapter, true).d(reader,
            customScalarAdapters)
        1 -> ok = Adapters.c.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Each !! throws NullPointerException when its case never ran. For example, a response
    // carrying playlist but no ok fails here.
    return CreatePlaylistMutation.Create(
        playlist = playlist!!,
        ok = ok!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePlaylistMutation.Create,
  ) {
    writer.J0("playlist")
    // playlist is a nested object. A writer that is already BufferedJsonWriter gets it directly; any other
    // writer gets a buffered copy.
    val playlistAdapter: Adapter<CreatePlaylistMutation.Playlist> = ListResultAdapter
    if (writer !is BufferedJsonWriter) {
      // Buffered object: write into a map first, then copy it to the writer
      val mapWriter = BufferedJsonWriter()
      // The playlist adapter runs between mapWriter.i() and mapWriter.d(), the same pair the other
      // branch calls on writer. e()!! throws NullPointerException if e() returns null.
      mapWriter.i()
      playlistAdapter.f(mapWriter, customScalarAdapters, value.playlist)
      mapWriter.d()
      writeAny(writer, mapWriter.e()!!)
    } else {
      // Same i(), adapter, d() sequence, but written straight onto the caller's BufferedJsonWriter
      // with no copy.
      writer.i()
      playlistAdapter.f(writer, customScalarAdapters, value.playlist)
      writer.d()
    }
    writer.J0("ok")
    Adapters.c.f(writer, customScalarAdapters, value.ok)
  }
}
