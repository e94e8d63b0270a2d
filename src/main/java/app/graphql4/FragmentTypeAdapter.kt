package app.graphql4

object FragmentTypeAdapter : o8.b_2<Any> {
  val responseNames = listOf(
    "__typename",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Any {
    var typename: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val track = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)
    // The adapter is declared over Any, but d always returns ExternalLinks.Track.
    return ExternalLinks.Track(
      typename = typename!!,
      track = track,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
    // Any value that is not ExternalLinks.Track throws ClassCastException here, and the cast also
    // lets value's fields be read below.
    value as ExternalLinks.Track
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    TrackPreviewFragmentAdapter.RESPONSE_NAMES
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.track)
  }
}
