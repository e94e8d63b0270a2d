/*
 * Maps FavoriteArtistsDeltaQuery.FavoriteArtists to and from JSON through two required fields:
 * "delta", an object handled by ArtistUpdatesAdapter, and "deltaToken", a string. Reading
 * dispatches on the index of each matched name, so the two may arrive in either order. Writing
 * always emits "delta" first, then "deltaToken".
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteArtistsDeltaQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object DeltaTokenAdapter3 : Adapter<FavoriteArtistsDeltaQuery.FavoriteArtists> {
  private val RESPONSE_NAMES = listOf("delta", "deltaToken")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): FavoriteArtistsDeltaQuery.FavoriteArtists {
    var delta: FavoriteArtistsDeltaQuery.Delta? = null
    var deltaToken: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> delta = Adapters.notNull(ArtistUpdatesAdapter).fromJson(reader, customScalarAdapters)
        1 -> deltaToken = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its field was absent; for example, a body carrying
    // only "deltaToken" fails on delta.
    return FavoriteArtistsDeltaQuery.FavoriteArtists(
      delta!!, deltaToken!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoriteArtistsDeltaQuery.FavoriteArtists,
  ) {
    writer.writeName("delta")
    Adapters.notNull(ArtistUpdatesAdapter).toJson(writer, customScalarAdapters, value.delta)
    writer.writeName("deltaToken")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.deltaToken)
  }
}
