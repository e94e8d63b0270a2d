/*
 * Builds a GraphQL mutation that removes one playlist, by id, from favorites and reads back only a
 * Boolean ok flag. serializeVariables writes the single id variable, document() gives the mutation
 * text, and adapter() parses the reply into Data.
 */
package app.graphql3

import app.graphql.adapter.FavoritesAdapter6
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Mutation
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.json2.JsonWriter

data class RemovePlaylistFromFavoritesMutation(
    val id: String,
) : Mutation<RemovePlaylistFromFavoritesMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.obj(FavoritesAdapter6)

    override fun id(): String = "7e68cf76bedf8e9e952b0d9709e85e47c75ab3842d7a088f448e9d61dc476191"

    override fun document(): String = "mutation removePlaylistFromFavorites(${'$'}id: ID!) { favorites { removePlaylist(id: ${'$'}id) { ok } } }"

    override fun name(): String = "removePlaylistFromFavorites"


    /**
     * Implements Operation.Data rather than Query.Data, matching this class being a Mutation.
     */
    data class Data(
        val favorites: Favorites,
    ) : Operation.Data

    data class Favorites(
        val removePlaylist: RemovePlaylist,
    )

    data class RemovePlaylist(
        val ok: Boolean,
    )
}
