package app.graphql4

object FavoriteContainerAdapter : o8.b_2<EmbeddedRealmContentLinkContainerProxy> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * d and f delegate to the named functions, which can also be called directly.
   */
  override fun d(
    reader: s8.e_2,
    customScalarAdapters: o8.o_2
  ): EmbeddedRealmContentLinkContainerProxy {
    return readFavoriteContainer(reader, customScalarAdapters)
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: EmbeddedRealmContentLinkContainerProxy
  ) {
    writeFavoriteContainer(writer, customScalarAdapters, value)
  }

  fun readFavoriteContainer(reader: s8.e_2, customScalarAdapters: o8.o_2):
      EmbeddedRealmContentLinkContainerProxy {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = o8.d_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    val typename = __typename
    // This fails with "__typename was not found" before any fragment is read, because the type
    // check below needs the value.
    checkNotNull(typename) { "__typename was not found" }
    var favoritedAt: EmbeddedRealmContentLinkContainerProxy.ColumnInfo? = null
    // The favorited part is only present on the "FavoritePlaylist" type.
    if (o8.m_2.a(o8.m_2.c("FavoritePlaylist"), customScalarAdapters.b.b(), typename,
        customScalarAdapters.b)) {
      // For every other type, favoritedAt stays null.
      reader.l()
      favoritedAt = FavoritedAtAdapter.read(reader, customScalarAdapters)
    }
    // The playlist preview is read for every type, after the optional favorited part.
    reader.l()
    val playlistPreview = PlaylistPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
    return EmbeddedRealmContentLinkContainerProxy(
      __typename = typename,
      favoritedAt = favoritedAt,
      playlist = playlistPreview
    )
  }

  fun writeFavoriteContainer(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: EmbeddedRealmContentLinkContainerProxy
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
    // A null favoritedAt skips FavoritedAtAdapter, so only __typename and the preview are written.
    if (value.favoritedAt != null) {
      FavoritedAtAdapter.write(writer, customScalarAdapters, value.favoritedAt)
    }
    PlaylistPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.playlist)
  }
}
