/*
 * Converts AlbumPageQuery.AlbumPageAlbum as __typename plus a fragment read and written by
 * PreviewFragmentAdapter. d runs the typename loop, then reader.l(), then the fragment read on the
 * same reader. f writes __typename and then passes the same writer to the fragment adapter, with
 * no key name of its own.
 */
package app.graphql.adapter

import app.graphql3.AlbumPageQuery
import app.graphql4.PreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedNodeAdapter8 : Adapter<AlbumPageQuery.AlbumPageAlbum> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPageQuery.AlbumPageAlbum {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // 0 is the only handled result; RESPONSE_NAMES holds "__typename" alone, and any other
        // result breaks the loop.
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // Must run after reader.l(), since PreviewFragmentAdapter reads from the shared reader instead
    // of from a nested value.
    val albumPageFragment = PreviewFragmentAdapter.read(reader, customScalarAdapters)

    // typename!! throws NullPointerException if __typename never came back, so the returned album
    // always has a typename.
    return AlbumPageQuery.AlbumPageAlbum(
        __typename = typename!!,
        albumPageFragment = albumPageFragment
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlbumPageQuery.AlbumPageAlbum,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    PreviewFragmentAdapter.write(writer, customScalarAdapters, value.albumPageFragment)
  }
}
