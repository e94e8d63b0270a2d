/*
 * Converts the albums object of the artist albums pagination query, made of a __typename and a
 * connection fragment handled by AlbumPreviewConnectionFragmentAdapter. Reading takes the typename
 * first, calls promoteName and then passes the same reader to the fragment adapter. Writing emits
 * __typename and lets the fragment adapter write its fields afterwards.
 */
package app.graphql.adapter

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistAlbumsPaginationQuery
import app.graphql4.AlbumPreviewConnectionFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql2.Adapter

object NodeAdapter : Adapter<ArtistAlbumsPaginationQuery.Albums> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAlbumsPaginationQuery.Albums {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Kept between the typename loop and the fragment read, because the fragment adapter continues
    // from this reader's state.
    reader.promoteName()

    val fragment = AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // The !! throws a NullPointerException when __typename was missing, even though the fragment
    // was already read.
    return ArtistAlbumsPaginationQuery.Albums(
      __typename = typename!!,
      albumPreviewConnectionFragment = fragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAlbumsPaginationQuery.Albums) {
    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No key precedes this call, so the fragment's output follows __typename directly.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewConnectionFragment)
  }
}
