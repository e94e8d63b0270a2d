/*
 * Describes the addTrackToFavorites GraphQL mutation for a single track id. It supplies a fixed
 * operation hash and the document text and name, writes id as its only variable, and returns the
 * adapter that reads the favorites.addTrack.ok reply into Data. As a data class, two instances
 * with the same id are equal and hash alike.
 */
package app.graphql3

import app.graphql.adapter.FavoritesAdapter2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation2
import app.graphql2.Query
import app.json2.JsonWriter

data class AddTrackToFavoritesMutation(@JvmField val id: String) : Query<AddTrackToFavoritesMutation.Data> {

    data class Data(val favorites: Favorites) : Operation2.Data

    data class Favorites(val addTrack: AddTrack)

    data class AddTrack(val ok: Boolean)

    override fun id(): String {
        return "789568c9489c5449f3cf4ed3633eccb4974ed59c7e4cbd8e924fcac8abbf4106"
    }

    override fun getDocument(): String {
        return "mutation addTrackToFavorites(\$id: ID!) { favorites { addTrack(id: \$id) { ok } } }"
    }

    override fun name(): String {
        return "addTrackToFavorites"
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeName("id");Adapters.a.f(writer, customScalarAdapters, id)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return Adapters.c(FavoritesAdapter2)
    }
}
