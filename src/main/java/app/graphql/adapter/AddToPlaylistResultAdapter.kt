package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.AddAlbumToPlaylistMutation
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

public object AddToPlaylistResultAdapter : b_2<AddAlbumToPlaylistMutation.AddAlbum> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      AddAlbumToPlaylistMutation.AddAlbum {
    var ok: Boolean? = null
    var addedCount: Int? = null
    var skippedCount: Int? = null
    var resultingCount: Int? = null
    var playlist: AddAlbumToPlaylistMutation.Playlist? = null

    while(true) {
      // Branch numbers follow the RESPONSE_NAMES order, from 0 for "ok" to 4 for "playlist";
      // reorder the list and the branches together.
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> ok = d_2.c.d(reader, customScalarAdapters)
        1 -> addedCount = d_2.b.d(reader, customScalarAdapters)
        2 -> skippedCount = d_2.b.d(reader, customScalarAdapters)
        3 -> resultingCount = d_2.b.d(reader, customScalarAdapters)
        4 -> playlist = y_2(ArtistResultAdapter, true).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // All five fields are required. If any is absent, its !! throws, so no partial AddAlbum is
    // ever built.
    return AddAlbumToPlaylistMutation.AddAlbum(
      ok = ok!!,
      addedCount = addedCount!!,
      skippedCount = skippedCount!!,
      resultingCount = resultingCount!!,
      playlist = playlist!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: AddAlbumToPlaylistMutation.AddAlbum
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, with "playlist" last.
    writer.J0("ok")
    d_2.c.f(writer, customScalarAdapters, value.ok)
    writer.J0("addedCount")
    d_2.b.f(writer, customScalarAdapters, value.addedCount)
    writer.J0("skippedCount")
    d_2.b.f(writer, customScalarAdapters, value.skippedCount)
    writer.J0("resultingCount")
    d_2.b.f(writer, customScalarAdapters, value.resultingCount)
    writer.J0("playlist")
    val adapter: b_2<AddAlbumToPlaylistMutation.Playlist> = ArtistResultAdapter
    val playlist = value.playlist
    // An h_2 writer gets the adapter output directly. Both branches wrap the call in i() and d(),
    // so keep them in step.
    if (writer !is h_2) {
      // Build the object in a map writer first, then copy the result out
      val mapWriter = h_2()
      mapWriter.i()
      adapter.f(mapWriter, customScalarAdapters, playlist)
      mapWriter.d()
      // Throws if e() returns null after d().
      val root = mapWriter.e()!!
      a_2.a(writer, root)
    } else {
      writer.i()
      adapter.f(writer, customScalarAdapters, playlist)
      writer.d()
    }
  }

  public val RESPONSE_NAMES: List<String> = listOf("ok", "addedCount", "skippedCount",
      "resultingCount", "playlist")
}
