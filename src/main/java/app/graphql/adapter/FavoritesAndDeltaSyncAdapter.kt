/*
 * Maps FavoriteArtistsQuery.Me to and from JSON with two required fields, each wrapped in
 * Adapters.c: favorites goes through ArtistsAdapter and deltaSync goes through
 * FavoriteArtistsAdapter.
 */
package app.graphql.adapter

import app.graphql3.FavoriteArtistsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoritesAndDeltaSyncAdapter : Adapter<FavoriteArtistsQuery.Me> {

  val RESPONSE_NAMES = listOf(
    "favorites",
    "deltaSync",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsQuery.Me {
    var favorites: FavoriteArtistsQuery.Favorites? = null
    var deltaSync: FavoriteArtistsQuery.DeltaSync? = null
    // Results 0 and 1 fill favorites and deltaSync in whatever order they arrive, and a repeat
    // overwrites the earlier value. Any other result stops the loop.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          favorites = Adapters.c(
          ArtistsAdapter).d(reader, customScalarAdapters)
        1 ->
          deltaSync = Adapters.c(
          FavoriteArtistsAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both !! checks must pass. If either field was never assigned, NullPointerException is thrown
    // and no Me is built.
    return FavoriteArtistsQuery.Me(
      favorites = favorites!!,
      deltaSync = deltaSync!!
    )
  }

  /**
   * Writes favorites first and deltaSync second, the same order as RESPONSE_NAMES.
   */
  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsQuery.Me) {
    writer.J0("favorites")
    Adapters.c(ArtistsAdapter).f(writer, customScalarAdapters, value.favorites)

    writer.J0("deltaSync")
    Adapters.c(FavoriteArtistsAdapter).f(writer, customScalarAdapters, value.deltaSync)
  }
}
