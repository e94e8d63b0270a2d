/*
 * Reads and writes FavoriteTracksQuery.Me, made of two required objects under Adapters.notNull:
 * "favorites", handled by TracksWrapperAdapter, and "deltaSync", handled by FavoriteTracksAdapter.
 * Index 0 or 1 from selectName picks which variable to fill, so input order does not matter.
 * Output is always favorites, then deltaSync.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteTracksQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object FavoritesDeltaSyncAdapter2 : Adapter<FavoriteTracksQuery.Me> {
  private val RESPONSE_NAMES = listOf("favorites", "deltaSync")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): FavoriteTracksQuery.Me {
    var favorites: FavoriteTracksQuery.Favorites? = null
    var deltaSync: FavoriteTracksQuery.DeltaSync? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> favorites = Adapters.notNull(TracksWrapperAdapter).fromJson(reader, customScalarAdapters)
        1 -> deltaSync = Adapters.notNull(FavoriteTracksAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The constructor call fails with NullPointerException through !! unless both names were
    // matched during the loop.
    return FavoriteTracksQuery.Me(
      favorites!!, deltaSync!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoriteTracksQuery.Me,
  ) {
    writer.writeName("favorites")
    Adapters.notNull(TracksWrapperAdapter).toJson(writer, customScalarAdapters, value.favorites)
    writer.writeName("deltaSync")
    Adapters.notNull(FavoriteTracksAdapter).toJson(writer, customScalarAdapters, value.deltaSync)
  }
}
