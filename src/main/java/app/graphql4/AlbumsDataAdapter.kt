package app.graphql4

object AlbumsDataAdapter : o8.b_2<ArtistAlbumsPageFragment> {
  /**
   * Index 0 fills typename and index 1 fills albums, so keep the order matched to the branches.
   */
  val responseNames = listOf(
    "__typename",
    "albums",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistAlbumsPageFragment {
    var typename: String? = null
    var albums: ArtistAlbumsPageFragment.Albums? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
        1 -> albums = o8.y_2(AlbumsAdapter, true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val link = IdTitleAdapter2.read(reader, customScalarAdapters)
    // typename and albums throw on !! when absent; link is passed on as read.
    return ArtistAlbumsPageFragment(
      typename = typename!!,
      albums = albums!!,
      link = link,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistAlbumsPageFragment) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    writer.J0("albums")
    // A map writer takes the object directly, any other writer gets it through a map buffer
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      AlbumsAdapter.f(bufferedWriter, customScalarAdapters, value.albums)
      bufferedWriter.d()
      s8.a_2.a(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      AlbumsAdapter.f(writer, customScalarAdapters, value.albums)
      writer.d()
    }
    IdTitleAdapter2.FIELD_NAMES
    // link's fields are merged into this object after albums, with no enclosing field name.
    IdTitleAdapter2.write(writer, customScalarAdapters, value.link)
  }
}
