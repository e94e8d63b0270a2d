/*
 * Produces the delta sync object of the favorite tracks query from JSON and writes it back.
 * fromJson loops over field names, keeping favoriteTracks when selectName returns 0 and leaving on
 * any other result, then builds DeltaSync. toJson writes that single key, so its output can be
 * read back by the same loop.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteTracksQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Wraps the required "favoriteTracks" field, read and written through DeltaTokenAdapter2.
 */
object FavoriteTracksAdapter: Adapter<FavoriteTracksQuery.DeltaSync> {
  val RESPONSE_NAMES = listOf("favoriteTracks")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTracksQuery.DeltaSync {
    var favoriteTracks: FavoriteTracksQuery.FavoriteTracks? = null

    // A repeated favoriteTracks key keeps only the last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> favoriteTracks = Adapters.nonNull(DeltaTokenAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing favoriteTracks key makes the !! throw a NullPointerException.
    return FavoriteTracksQuery.DeltaSync(
      favoriteTracks = favoriteTracks!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksQuery.DeltaSync) {
    writer.writeName("favoriteTracks")
    Adapters.nonNull(DeltaTokenAdapter2).toJson(writer, customScalarAdapters, value.favoriteTracks)
  }
}
