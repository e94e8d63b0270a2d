/*
 * Converts RecommendationContentPaginationQuery's Playlists to and from JSON: a __typename string
 * plus playlistPreviewConnectionFragment, which is read and written by
 * ArtistPreviewConnectionAdapter2. fromJson first loops for __typename, then rewinds so that
 * adapter re-reads the same object. toJson writes __typename and then passes the writer to that
 * adapter for the fragment's fields.
 */
package app.graphql.adapter

import app.graphql3.RecommendationContentPaginationQuery.Playlists
import app.graphql4.ArtistPreviewConnectionAdapter2
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameWithNodeAdapter : Adapter<Playlists> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Playlists {
    var typename: String? = null
    loop@ while (true) {
      // Index 0, __typename, is the only branch, and any other selectName result breaks out. A
      // repeated key overwrites the earlier string.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // Without rewind, ArtistPreviewConnectionAdapter2 would begin reading after the fields the
    // loop consumed instead of at the object's fields.
    reader.rewind()
    val playlistPreviewConnectionFragment =
        ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
    // The !! makes __typename required: its absence throws a NullPointerException.
    return Playlists(
      __typename = typename!!,
      playlistPreviewConnectionFragment = playlistPreviewConnectionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Playlists,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The adapter emits its own field names, so its output is merged into the object that already
    // holds __typename.
    ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters,
        value.playlistPreviewConnectionFragment)
  }

  val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
