package artistapi

import artistmodel.FavoriteArtistPage
import io.reactivex.rxjava3.core.Single
import syncmodel.ArtistDeltaFavorites

/** The back end's favourite artists: a page of them from a cursor, and the changes since a delta token. */
interface FavoriteArtistApi {
    fun getFavoriteArtists(cursor: String?): Single<FavoriteArtistPage>

    fun getDeltaFavoriteArtists(deltaToken: String): Single<ArtistDeltaFavorites>
}
