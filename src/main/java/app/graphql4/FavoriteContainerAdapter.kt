/*
 * Reads and writes a playlist container in a fixed order: __typename first, then, for types
 * matching "FavoritePlaylist", a favorited part through FavoritedAtAdapter, then the playlist
 * preview through PlaylistPreviewFragmentAdapter. d and f only forward to readFavoriteContainer
 * and writeFavoriteContainer. The writer keeps the same order and emits favoritedAt only when it
 * is non-null.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.TypeConditions
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoriteContainerAdapter : Adapter<EmbeddedRealmContentLinkContainerProxy> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): EmbeddedRealmContentLinkContainerProxy {
    return readFavoriteContainer(reader, customScalarAdapters)
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmbeddedRealmContentLinkContainerProxy
  ) {
    writeFavoriteContainer(writer, customScalarAdapters, value)
  }

  fun readFavoriteContainer(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EmbeddedRealmContentLinkContainerProxy {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = Adapters.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    val typename = __typename
    // A response without __typename fails here with IllegalStateException carrying this message,
    // before either fragment is read.
    checkNotNull(typename) { "__typename was not found" }
    var favoritedAt: EmbeddedRealmContentLinkContainerProxy.ColumnInfo? = null
    // The favorited part is only present on the "FavoritePlaylist" type.
    if (TypeConditions.matches(TypeConditions.typeCondition("FavoritePlaylist"), customScalarAdapters.b.b(), typename,
        customScalarAdapters.b)) {
      // For a "FavoritePlaylist" container l() is called twice, once before each fragment read;
      // for any other typename it is called once, before the playlist preview.
      reader.l()
      favoritedAt = FavoritedAtAdapter.read(reader, customScalarAdapters)
    }
    reader.l()
    val playlistPreview = PlaylistPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
    return EmbeddedRealmContentLinkContainerProxy(
      __typename = typename,
      favoritedAt = favoritedAt,
      playlist = playlistPreview
    )
  }

  fun writeFavoriteContainer(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmbeddedRealmContentLinkContainerProxy
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    // A null favoritedAt, as any non-matching type leaves it, writes nothing for that part.
    if (value.favoritedAt != null) {
      FavoritedAtAdapter.write(writer, customScalarAdapters, value.favoritedAt)
    }
    PlaylistPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.playlist)
  }
}
