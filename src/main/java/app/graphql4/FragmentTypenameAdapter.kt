package app.graphql4

object FragmentTypenameAdapter : o8.b_2<PageOfAlbums> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * This reads __typename first, then the albums page fragment from the same reader.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      PageOfAlbums {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = o8.d_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // The fragment read has to come after the __typename loop.
    reader.l()
    val albumsPageFragment = AlbumsPageFragmentAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws IllegalStateException, even though the fragment was already
    // read.
    return PageOfAlbums(
      __typename = checkNotNull(__typename),
      albumsPageFragment = albumsPageFragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: PageOfAlbums
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
    AlbumsPageFragmentAdapter.write(writer, customScalarAdapters, value.albumsPageFragment)
  }
}
