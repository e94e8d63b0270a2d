/*
 * Converts Artists to and from JSON as a __typename string plus a favourite artist preview
 * connection fragment handled by FavouriteArtistPreviewConnectionAdapter. fromJson reads
 * __typename first, then calls rewind so the fragment adapter re-reads the same object and picks
 * out its own fields. toJson writes __typename and then hands the same writer to the fragment
 * adapter, which adds its fields beside it.
 */
package app.graphql.adapter

import app.graphql3.FavoriteArtistsQuery.Artists
import app.graphql4.FavouriteArtistPreviewConnectionAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameWithFieldAdapter : Adapter<Artists> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : Artists {
    var typename: String? = null
    loop@ while (true) {
      // Only index 0, __typename, is matched, and any other selectName result ends this first
      // pass. A repeated key keeps the last string.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // rewind must follow the typename loop. Otherwise the fragment adapter would start after
    // fields already consumed and lose them.
    reader.rewind()
    val favouriteArtistPreviewConnectionFragment =
        FavouriteArtistPreviewConnectionAdapter.read(reader, customScalarAdapters)
    // The !! makes __typename mandatory: a missing key throws a NullPointerException.
    return Artists(
      __typename = typename!!,
      favouriteArtistPreviewConnectionFragment =
          favouriteArtistPreviewConnectionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Artists,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes field names and values itself, so its fields land in the same
    // object as __typename.
    FavouriteArtistPreviewConnectionAdapter.write(writer, customScalarAdapters,
        value.favouriteArtistPreviewConnectionFragment)
  }

  val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
