/*
 * Describes the addArtistToFavorites mutation, which carries a single artist id. a writes that id
 * under the "id" key through Adapters.a.f, and b returns Adapters.c applied to FavoritesAdapter3.
 * Data, Favorites and AddArtist nest favorites.addArtist.ok in the same shape as the document's
 * selection set.
 */
package app.graphql3

import app.graphql.adapter.FavoritesAdapter3
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

data class AddArtistToFavoritesMutation(
    val id: String
) : w_2<AddArtistToFavoritesMutation.Data> {
    override fun name(): String = "addArtistToFavorites"
    override fun d(): String = OPERATION_DOCUMENT
    override fun c(): String = OPERATION_ID

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, id)
    }

    override fun b(): ObjectAdapter<Data> = Adapters.c(FavoritesAdapter3)

    data class Data(
        val favorites: Favorites
    ) : app.graphql2.z_2.a_2 {}

    data class Favorites(
        val addArtist: AddArtist
    )

    data class AddArtist(
        val ok: Boolean
    )

    companion object {
        /**
         * $id is declared ID! and goes straight into addArtist, so the non-nullable id property is
         * always sent; ${'$'} puts a literal dollar sign into the Kotlin string.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation addArtistToFavorites(${'$'}id: ID!) { favorites { addArtist(id: ${'$'}id) { ok } } }"

        const val OPERATION_ID: String = "07c73fdcedcd9227df80d9693fbf006b87d78c07c55081bfe2e5963769643a03"
    }
}
