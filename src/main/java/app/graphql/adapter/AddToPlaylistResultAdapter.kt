/*
 * Converts the AddAlbum result of AddAlbumToPlaylistMutation between JSON and its Kotlin type, in
 * both directions. d gathers five fields into nullable locals as the loop dispatches on reader.C0
 * against RESPONSE_NAMES, then builds an AddAlbum in which every field is required. f writes the
 * same five names in the same order. The nested playlist goes to ArtistResultAdapter, through a
 * fresh BufferedJsonWriter whenever the target writer is of another type.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.AddAlbumToPlaylistMutation
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

public object AddToPlaylistResultAdapter : Adapter<AddAlbumToPlaylistMutation.AddAlbum> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AddAlbumToPlaylistMutation.AddAlbum {
    // Each local stays null until its name is met, so the !! calls at the end throw
    // NullPointerException for any field the input lacked.
    var ok: Boolean? = null
    var addedCount: Int? = null
    var skippedCount: Int? = null
    var resultingCount: Int? = null
    var playlist: AddAlbumToPlaylistMutation.Playlist? = null

    while(true) {
      // Branches 0 to 4 pair with RESPONSE_NAMES by position, so reordering the list without
      // reordering the branches would store values in the wrong fields.
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> ok = Adapters.c.d(reader, customScalarAdapters)
        1 -> addedCount = Adapters.b.d(reader, customScalarAdapters)
        2 -> skippedCount = Adapters.b.d(reader, customScalarAdapters)
        3 -> resultingCount = Adapters.b.d(reader, customScalarAdapters)
        4 -> playlist = ObjectAdapter(ArtistResultAdapter, true).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return AddAlbumToPlaylistMutation.AddAlbum(
      ok = ok!!,
      addedCount = addedCount!!,
      skippedCount = skippedCount!!,
      resultingCount = resultingCount!!,
      playlist = playlist!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddAlbumToPlaylistMutation.AddAlbum
  ) {
    writer.J0("ok")
    Adapters.c.f(writer, customScalarAdapters, value.ok)
    writer.J0("addedCount")
    Adapters.b.f(writer, customScalarAdapters, value.addedCount)
    writer.J0("skippedCount")
    Adapters.b.f(writer, customScalarAdapters, value.skippedCount)
    writer.J0("resultingCount")
    Adapters.b.f(writer, customScalarAdapters, value.resultingCount)
    writer.J0("playlist")
    val adapter: Adapter<AddAlbumToPlaylistMutation.Playlist> = ArtistResultAdapter
    val playlist = value.playlist
    // A BufferedJsonWriter gets the adapter output directly. Both branches wrap the call in i() and d(),
    // so keep them in step.
    if (writer !is BufferedJsonWriter) {
      // Build the object in a map writer first, then copy the result out
      val mapWriter = BufferedJsonWriter()
      mapWriter.i()
      adapter.f(mapWriter, customScalarAdapters, playlist)
      mapWriter.d()
      // The !! makes a null root from e() throw NullPointerException before writeAny is reached.
      val root = mapWriter.e()!!
      writeAny(writer, root)
    } else {
      writer.i()
      adapter.f(writer, customScalarAdapters, playlist)
      writer.d()
    }
  }

  public val RESPONSE_NAMES: List<String> = listOf("ok", "addedCount", "skippedCount",
      "resultingCount", "playlist")
}
