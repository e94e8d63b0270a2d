/*
 * Converts FavoriteAlbumsQuery.DeltaSync to and from its one required "favoriteAlbums" field,
 * whose contents go through DeltaTokenAdapter. d stops at the first reader.C0 result other than 0
 * and then builds the value. f passes the key literal to writer.J0 ahead of the delegate's f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteAlbumsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object FavoriteAlbumsAdapter : Adapter<FavoriteAlbumsQuery.DeltaSync> {
  public val RESPONSE_NAMES: List<String> = listOf("favoriteAlbums")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FavoriteAlbumsQuery.DeltaSync {
    var favoriteAlbums: FavoriteAlbumsQuery.FavoriteAlbumsDeltaSync? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // DeltaTokenAdapter is wrapped in Adapters.c here and in f below, so change both together.
        0 -> favoriteAlbums = Adapters.c(DeltaTokenAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // favoriteAlbums!! throws a NullPointerException when the loop never reached branch 0. A
    // repeated branch 0 keeps only the last result.
    return FavoriteAlbumsQuery.DeltaSync(
      favoriteAlbums = favoriteAlbums!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoriteAlbumsQuery.DeltaSync,
  ) {
    writer.J0("favoriteAlbums")
    Adapters.c(DeltaTokenAdapter).f(writer, customScalarAdapters,
        value.favoriteAlbums)
  }
}
