/*
 * Reads the response data by looping over names until selectName returns anything other than 0,
 * then builds Data from the collected me value. toJson writes only that key and its nested object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteArtistsDeltaQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Top-level data for the favorite-artists delta; "me" is required and goes through
 * DeltaSyncResponseAdapter.
 */
object MeWrapperAdapter: Adapter<FavoriteArtistsDeltaQuery.Data> {
  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsDeltaQuery.Data {
    var me: FavoriteArtistsDeltaQuery.Me? = null

    // A repeated me key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = Adapters.nonNull(DeltaSyncResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a me field the !! throws a NullPointerException, so Data is never built without one.
    return FavoriteArtistsDeltaQuery.Data(
      me = me!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsDeltaQuery.Data) {
    writer.writeName("me")
    Adapters.nonNull(DeltaSyncResponseAdapter).toJson(writer, customScalarAdapters, value.me)
  }
}
