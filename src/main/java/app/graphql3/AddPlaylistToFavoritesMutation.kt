/*
 * Describes the addPlaylistToFavorites mutation by pairing a fixed operation name, identifier
 * string and GraphQL document with one variable, id. serializeVariables writes id as the JSON
 * field "id" through StringAdapter. The adapter from adapter() reads the reply into Data, then
 * Favorites, then AddPlaylist, whose ok flag carries the server's answer.
 */
package app.graphql3

import app.graphql.adapter.FavoritesAdapter4
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Mutation
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.obj

data class AddPlaylistToFavoritesMutation(
    val id: String,
) : Mutation<AddPlaylistToFavoritesMutation.Data> {
    companion object {
        fun id() = "c308278a42c5faca608beb79f27d2dfff98e6dbcb218031df84591e881b73535"

        /**
         * The $id variable is declared ID! in the document but is held and written as a plain
         * Kotlin String, so it cannot be null.
         */
        val document = "mutation addPlaylistToFavorites(${'$'}id: ID!) { favorites { addPlaylist(id: ${'$'}id) { ok } } }"

        const val OPERATION_NAME: String = "addPlaylistToFavorites"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = AddPlaylistToFavoritesMutation.id()

    override fun document(): String = AddPlaylistToFavoritesMutation.document

    override fun adapter(): Adapter<Data> =
        FavoritesAdapter4.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    data class AddPlaylist(
        val ok: Boolean,
    )

    data class Data(
        val favorites: Favorites,
    ) : Mutation.Data

    data class Favorites(
        val addPlaylist: AddPlaylist,
    )
}
