/*
 * Assembles ArtistSinglesPaginationQuery.Singles from a __typename string and an album-preview
 * connection fragment. d fills typename through Adapters.a in the loop, calls reader.l(), then
 * passes the same reader to AlbumPreviewConnectionFragmentAdapter.read. f emits the key, the
 * string and then the fragment through the matching write.
 */
package app.graphql.adapter

import app.graphql4.AlbumPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistSinglesPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedNodeAdapter2 : Adapter<ArtistSinglesPaginationQuery.Singles> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ArtistSinglesPaginationQuery.Singles {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.l()
    val albumPreviewConnectionFragment =
        AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // The !! runs only after the fragment read, so a missing __typename surfaces as a
    // NullPointerException at this point rather than inside the loop.
    return ArtistSinglesPaginationQuery.Singles(
      typename = typename!!,
      albumPreviewConnectionFragment = albumPreviewConnectionFragment,
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistSinglesPaginationQuery.Singles,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    // The fragment goes to the same writer straight after the __typename value, with no bracketing
    // calls of its own here.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters,
        value.albumPreviewConnectionFragment)
  }
}
