/*
 * Reads and writes Albums, which pairs a __typename string with an album preview connection
 * fragment handled by AlbumPreviewConnectionFragmentAdapter. Reading runs in two passes over the
 * same object. The first loop takes only __typename, then the reader is rewound so the fragment
 * adapter can read the same fields. Writing emits __typename and then lets the fragment adapter
 * add its fields to the same open object.
 */
package app.graphql.adapter

import app.graphql3.AlbumArtistAlbumsPaginationQuery.Albums
import app.graphql4.AlbumPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameWithArtworkAdapter : Adapter<Albums> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Albums {
    var typename: String? = null
    loop@ while (true) {
      // RESPONSE_FIELDS holds only __typename, so index 0 is the only branch. Any other result
      // ends this first pass.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // The first pass has already consumed fields. Without rewind, the fragment read would start
    // past them and miss data it needs.
    reader.rewind()
    val albumPreviewConnectionFragment =
        AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // __typename is required: if it is absent, the !! throws a NullPointerException after the
    // fragment has been read.
    return Albums(
      __typename = typename!!,
      albumPreviewConnectionFragment = albumPreviewConnectionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Albums,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name call precedes this, because the fragment adapter writes its own fields into the
    // object that holds __typename.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters,
        value.albumPreviewConnectionFragment)
  }

  val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
