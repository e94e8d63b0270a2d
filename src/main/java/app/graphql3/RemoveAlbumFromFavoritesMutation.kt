/*
 * Describes the mutation that removes one album from favourites. write sends only the album id,
 * adapter parses the reply through FavoritesAdapter5, and Data mirrors the
 * favorites.removeAlbum.ok path of the document.
 */
package app.graphql3

import app.graphql.adapter.FavoritesAdapter5
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation2
import app.graphql2.Query
import app.json2.JsonWriter

data class RemoveAlbumFromFavoritesMutation(
    val id: String,
) : Query<RemoveAlbumFromFavoritesMutation.Data> {
      /**
       * id is written as a string value, matching the document's ID! variable.
       */
      override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
            writer.writeName("id")
            Adapters.StringAdapter.toJson(
                      writer = writer,
                      customScalarAdapters = customScalarAdapters,
                      value = id,
                  )
          }

      override fun adapter(): ObjectAdapter<Data> = Adapters.obj(FavoritesAdapter5)

      override fun name(): String = "removeAlbumFromFavorites"

      override fun id(): String =
              "d51b7c8eb63c4d9887da11e82980361d1c40d69381b27f291c66c0ef74136d03"

      override fun getDocument(): String =
          "mutation removeAlbumFromFavorites(\$id: ID!) { favorites { removeAlbum(id: \$id) { ok } } }"

      data class Data(
          val favorites: Favorites,
      ) : Operation2.Data

      data class Favorites(
          val removeAlbum: RemoveAlbum,
      )

      /**
       * ok is the only field the mutation selects, so it is the sole report of whether the removal
       * succeeded.
       */
      data class RemoveAlbum(
          val ok: Boolean,
      )
  }
