package app.graphql4

/** A favourite track on a page: its __typename, then the same object read again by FavoriteEntryAdapter. */
object ItemFragmentAdapter : o8.b_2<FavoriteTrackPreviewConnectionFragment.Item> {
  val responseNames = listOf(
    "__typename",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteTrackPreviewConnectionFragment.Item {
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
    return FavoriteTrackPreviewConnectionFragment.Item(
      __typename = typename!!,
      favoriteTrackPreviewFragment = favorite,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteTrackPreviewConnectionFragment.Item) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
    FavoriteEntryAdapter.RESPONSE_NAMES
    FavoriteEntryAdapter.write(writer, customScalarAdapters, value.favoriteTrackPreviewFragment)
  }
}
