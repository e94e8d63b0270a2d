/*
 * Converts a favorite artist between JSON and FavoriteArtistPreviewFragment. fromJson first picks
 * out __typename and favoritedAt, then rewinds and lets CoverShareAdapter read the artist preview
 * fields from the same object. toJson writes the two names and hands the same writer to
 * CoverShareAdapter; there is no beginObject or endObject here, so the caller opens and closes the
 * object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object FavoritedAtAdapter2 : Adapter<FavoriteArtistPreviewFragment> {
  val RESPONSE_NAMES = listOf("__typename", "favoritedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteArtistPreviewFragment {
    var __typename: String? = null
    var favoritedAt: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> favoritedAt = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, from its start
    reader.rewind()
    val artistPreviewFragment = CoverShareAdapter.fromJson(reader, customScalarAdapters)
    // Both keys are required: if either was absent, its !! throws NullPointerException, after the
    // preview fragment has already been read.
    return FavoriteArtistPreviewFragment(
            __typename = __typename!!,
            favoritedAt = favoritedAt!!,
            artistPreviewFragment = artistPreviewFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistPreviewFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("favoritedAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.favoritedAt)
    CoverShareAdapter.toJson(writer, customScalarAdapters, value.artistPreviewFragment)
  }
}
