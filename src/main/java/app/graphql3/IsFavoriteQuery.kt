/*
 * Asks whether one item, given by id and content type, is among the favorites under me: a() writes
 * both variables, b() wraps MeAdapter11 to read Data → Me → Favorites → IsFavorite, and d() holds
 * the matching text.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter11
import java.io.IOException
import music.input.models.FavoriteContentType
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class IsFavoriteQuery(
  val id: String,
  val type: FavoriteContentType,
) : app.graphql2.d0_2<IsFavoriteQuery.IsFavoriteData> {

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)

    writer.J0("type")
    // The enum goes out as its rawValue, not as the enum constant, to fill the
    // FavoriteContentType! variable.
    writer.E(type.rawValue)
  }

  override fun b(): ObjectAdapter<IsFavoriteQuery.IsFavoriteData> = Adapters.c(MeAdapter11)

  override fun c(): String = "9d60fe97fc2f3ccb2cd01a6bbeb5830675f2ffd9a7bf964bb5e9a82d2003b78c"

  override
      fun d(): String = "query isFavorite(\$id: ID!, \$type: FavoriteContentType!) { me { favorites { isFavorite(id: \$id, type: \$type) { isFavorite } } } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is IsFavoriteQuery) {
      return false
    }

    if(id != other.id) {
      return false
    }
    if(type != other.type) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes as id * 31 + type; for id hash 2 and type hash 5 the result is 67.
    var result = id.hashCode() * 31
    result += type.hashCode()
    return result
  }

  override fun name(): String = "isFavorite"

  override fun toString(): String = "IsFavoriteQuery(id=${id}, type=${type})"

  data class IsFavoriteResult(
    val isFavorite: Boolean,
  ) {
    override fun toString(): String = "IsFavorite(isFavorite=${isFavorite})"
  }

  /**
   * isFavorite is nullable, so a missing result stays distinct from false.
   */
  data class IsFavoriteFavorites(
    val isFavorite: IsFavoriteResult?,
  ) {
    override fun toString(): String = "Favorites(isFavorite=${isFavorite})"
  }

  data class IsFavoriteMe(
    val favorites: IsFavoriteFavorites,
  ) {
    override fun toString(): String = "Me(favorites=${favorites})"
  }

  data class IsFavoriteData(
    val me: IsFavoriteMe,
  ) : app.graphql2.d0_2.a_2 {
    override fun toString(): String = "Data(me=${me})"
  }

  /**
   * The aliases give the short GraphQL names to the nested result types.
   */
  typealias Favorites = IsFavoriteFavorites
  typealias IsFavorite = IsFavoriteResult
}
