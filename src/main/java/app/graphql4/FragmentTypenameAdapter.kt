/*
 * Reads and writes a PageOfAlbums as its __typename followed by the albums page fragment, which
 * AlbumsPageFragmentAdapter handles on the same reader or writer. Both directions use the same
 * order: __typename, then the fragment.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FragmentTypenameAdapter : Adapter<PageOfAlbums> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PageOfAlbums {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = Adapters.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    reader.l()
    val albumsPageFragment = AlbumsPageFragmentAdapter.read(reader, customScalarAdapters)
    // checkNotNull runs after the fragment read, so a missing __typename throws
    // IllegalStateException only once AlbumsPageFragmentAdapter has finished.
    return PageOfAlbums(
      __typename = checkNotNull(__typename),
      albumsPageFragment = albumsPageFragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageOfAlbums
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    AlbumsPageFragmentAdapter.write(writer, customScalarAdapters, value.albumsPageFragment)
  }
}
