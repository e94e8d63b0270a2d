package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.AddAlbumToFavoritesMutation
import app.json2.e_2
import app.json2.f

public object FavoritesAdapter : b_2<AddAlbumToFavoritesMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("favorites")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      AddAlbumToFavoritesMutation.Data {
    var favorites: AddAlbumToFavoritesMutation.AddAlbumToFavoritesFavorites? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Branch 0 is the only field. Any other C0 result breaks out, and a repeated key
        // overwrites favorites.
        0 -> favorites = d_2.c(AddAlbumAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "favorites" key makes !! throw NullPointerException here.
    return AddAlbumToFavoritesMutation.Data(
      favorites = favorites!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: AddAlbumToFavoritesMutation.Data,
  ) {
    writer.J0("favorites")
    d_2.c(AddAlbumAdapter).f(writer, customScalarAdapters, value.favorites)
  }
}
