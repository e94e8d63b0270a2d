package favourites.data

import app.graphql.GraphQlResponse
import io.reactivex.rxjava3.core.Single
import music.input.models.FavoriteContentType

/** Adds content of the given kind to the user's favourites; the answer is the back end's response. */
interface FavouriteRepository {
    fun addFavourite(id: String, type: FavoriteContentType): Single<out GraphQlResponse>
}
