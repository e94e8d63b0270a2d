/*
 * Converts the search's artists section (imported as Data) to and from JSON. d fills the single
 * artists key through WrappedTypenameAdapter and casts the result to Artists, and f writes that
 * key back with the same adapter.
 */
package app.graphql4

import app.graphql3.SearchArtistsPaginationQuery.Artists
import app.graphql3.SearchArtistsPaginationQuery.Search as Data
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object ArtistsDataAdapter : Adapter<Data> {
  /**
   * Only position 0 is handled in d; any other index ends the loop.
   */
  val responseNames = listOf(
    "artists",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
    var artists: Artists? = null
    while (true) {
      when (reader.C0(responseNames)) {
        // The cast throws ClassCastException if WrappedTypenameAdapter returns any other type. If
        // the artists key never appears, artists stays null and the !! below throws
        // NullPointerException.
        0 -> artists = ObjectAdapter(WrappedTypenameAdapter, true).d(reader, customScalarAdapters) as Artists
        else -> break
      }
    }
    return Data(
      artists = artists!!,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.J0("artists")
    // A map writer takes the object directly, any other writer gets it through a map buffer
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      WrappedTypenameAdapter.f(bufferedWriter, customScalarAdapters, value.artists)
      bufferedWriter.d()
      writeAny(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      WrappedTypenameAdapter.f(writer, customScalarAdapters, value.artists)
      writer.d()
    }
  }
}
