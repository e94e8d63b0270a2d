package app.graphql4

/**
 * Both directions delegate to readArtistData and writeArtistData, which can also be called
 * directly.
 */
object ArtistDataAdapter : o8.b_2<ArtistQuery.Data> {
  val RESPONSE_NAMES = listOf("artist")

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistQuery.Data {
    return readArtistData(reader, customScalarAdapters)
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistQuery.Data) {
    writeArtistData(writer, customScalarAdapters, value)
  }

  fun readArtistData(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistQuery.Data {
    var artist: ArtistQuery.Artist? = null
    while (true) {
      // Index 0 is "artist", its position in RESPONSE_NAMES. Any other result ends the loop.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          artist = o8.y_2(ArtistAdapter, true).d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // A response with no "artist" entry throws IllegalStateException here instead of building
    // Data.
    return ArtistQuery.Data(
      artist = checkNotNull(artist)
    )
  }

  fun writeArtistData(writer: s8.f, customScalarAdapters: o8.o_2,
      value: ArtistQuery.Data) {
    writer.J0("artist")
    // The object is written into a map writer first unless the target already is one.
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      ArtistAdapter.f(bufferedWriter, customScalarAdapters, value.artist)
      bufferedWriter.d()
      s8.a_2.a(writer, checkNotNull(bufferedWriter.e()))
    } else {
      writer.i()
      ArtistAdapter.f(writer, customScalarAdapters, value.artist)
      writer.d()
    }
  }
}
