package app.graphql4

object ItemFragmentAdapter : o8.b_2<Any> {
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
    val favorite = FavoriteEntryAdapter.read(reader, customScalarAdapters)
    // d always returns FavoriteTrack, which matches the cast in f.
    return FavoriteTrack(
      typename = typename!!,
      favorite = favorite,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
    // A value of any other type throws ClassCastException before anything is written.
    value as FavoriteTrack
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    FavoriteEntryAdapter.RESPONSE_NAMES
    FavoriteEntryAdapter.write(writer, customScalarAdapters, value.favorite)
  }
}
