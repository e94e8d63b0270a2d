/*
 * Removes an artist from favorites by id and returns an ok flag. a() writes the single id
 * variable. b() builds the adapter from FavoritesRootAdapter, which reads the result into Data,
 * Favorites and RemoveArtist.
 */
package app.graphql3

import app.graphql.adapter.FavoritesRootAdapter
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

/**
 * As a data class, two mutations for the same id are equal.
 */
data class RemoveArtistFromFavoritesMutation(
    val id: String,
) : w_2<RemoveArtistFromFavoritesMutation.Data> {

    override fun b(): ObjectAdapter<Data> = Adapters.c(FavoritesRootAdapter)

    override fun d(): String =
        "mutation removeArtistFromFavorites(\$id: ID!) { favorites { removeArtist(id: \$id) { ok } } }"

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name "id" must match $id in the mutation text, or the value will not bind to the
        // variable.
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, id)
    }

    data class Data(
        val favorites: Favorites,
    ) : app.graphql2.z_2.a_2

    data class Favorites(
        val removeArtist: RemoveArtist,
    )

    /**
     * ok is a plain Boolean, so the result carries only success or failure and no further detail.
     */
    data class RemoveArtist(
        val ok: Boolean,
    )

    override fun c(): String = "90a2b4c5a55f811e17d57674242562c01e367e964a1837ddc566fd1ad6968aba"

    override fun name(): String = "removeArtistFromFavorites"
}
