package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.FavoriteAlbumsQuery
import app.json2.e_2
import app.json2.f

public object FavoriteAlbumsAdapter : b_2<FavoriteAlbumsQuery.DeltaSync> {
  public val RESPONSE_NAMES: List<String> = listOf("favoriteAlbums")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      FavoriteAlbumsQuery.DeltaSync {
    var favoriteAlbums: FavoriteAlbumsQuery.FavoriteAlbumsDeltaSync? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // DeltaTokenAdapter is wrapped in d_2.c here and in f below, so change both together.
        0 -> favoriteAlbums = d_2.c(DeltaTokenAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // favoriteAlbums is required, so an input without that key ends in NullPointerException from
    // !!.
    return FavoriteAlbumsQuery.DeltaSync(
      favoriteAlbums = favoriteAlbums!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: FavoriteAlbumsQuery.DeltaSync,
  ) {
    writer.J0("favoriteAlbums")
    d_2.c(DeltaTokenAdapter).f(writer, customScalarAdapters,
        value.favoriteAlbums)
  }
}
