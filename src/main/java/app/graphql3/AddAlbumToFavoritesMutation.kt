/*
 * Describes one GraphQL mutation that adds an album, chosen by id, to favorites: a() emits the
 * single variable, b() supplies the adapter for the nested Data → Favorites → AddAlbum result, and
 * d() holds the operation text whose $id that variable fills. Equality and hashing depend on id
 * alone.
 */
package app.graphql3

import app.graphql.adapter.FavoritesAdapter
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

class AddAlbumToFavoritesMutation(
  val id: String,
) : w_2<AddAlbumToFavoritesMutation.AddAlbumToFavoritesData> {

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key passed here must match the $id declared in d(); the value then goes through
    // Adapters.a.
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)
  }

  override fun b(): ObjectAdapter<AddAlbumToFavoritesMutation.AddAlbumToFavoritesData> =
      Adapters.c(FavoritesAdapter)

  override fun c(): String = "94c9132f0648d278a8ae340eb0cf5006b75f5f4c6b11da894a9084028e874e1d"

  override
      /**
       * The backslash stops Kotlin from reading $id as a string template, so the text keeps a
       * literal GraphQL variable.
       */
      fun d(): String = "mutation addAlbumToFavorites(\$id: ID!) { favorites { addAlbum(id: \$id) { ok } } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is AddAlbumToFavoritesMutation) {
      return false
    }

    if(id != other.id) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun name(): String = "addAlbumToFavorites"

  override fun toString(): String = "AddAlbumToFavoritesMutation(id=${id})"

  data class AddAlbum(
    val ok: Boolean,
  )

  data class AddAlbumToFavoritesFavorites(
    val addAlbum: AddAlbum,
  ) {
    /**
     * Overriding toString prints the GraphQL field name Favorites instead of the data class name.
     */
    override fun toString(): String = "Favorites(addAlbum=${addAlbum})"
  }

  data class AddAlbumToFavoritesData(
    val favorites: AddAlbumToFavoritesFavorites,
  ) : app.graphql2.z_2.a_2 {
    override fun toString(): String = "Data(favorites=${favorites})"
  }

  typealias Data = AddAlbumToFavoritesData
  typealias Favorites = AddAlbumToFavoritesFavorites
}
