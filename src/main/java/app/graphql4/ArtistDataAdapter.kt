/*
 * Converts an ArtistQuery.Data to and from JSON through its single response field, artist, and
 * leaves the artist's own fields to ArtistAdapter. d and f only forward to readArtistData and
 * writeArtistData, which handle artist in matching order and nesting.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object ArtistDataAdapter : Adapter<ArtistQuery.Data> {
  val RESPONSE_NAMES = listOf("artist")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistQuery.Data {
    return readArtistData(reader, customScalarAdapters)
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistQuery.Data) {
    writeArtistData(writer, customScalarAdapters, value)
  }

  fun readArtistData(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistQuery.Data {
    var artist: ArtistQuery.Artist? = null
    while (true) {
      // Index 0 stands for "artist", read through a new ObjectAdapter wrapping ArtistAdapter; any
      // other result ends the loop.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          artist = ObjectAdapter(ArtistAdapter, true).d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // checkNotNull throws IllegalStateException when no artist was read, since Data requires one.
    return ArtistQuery.Data(
      artist = checkNotNull(artist)
    )
  }

  fun writeArtistData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ArtistQuery.Data) {
    writer.J0("artist")
    // The object is written into a map writer first unless the target already is one.
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      // In both branches ArtistAdapter is called between i() and d(), so the branches differ only
      // in which writer receives the calls.
      ArtistAdapter.f(bufferedWriter, customScalarAdapters, value.artist)
      bufferedWriter.d()
      writeAny(writer, checkNotNull(bufferedWriter.e()))
    } else {
      writer.i()
      ArtistAdapter.f(writer, customScalarAdapters, value.artist)
      writer.d()
    }
  }
}
