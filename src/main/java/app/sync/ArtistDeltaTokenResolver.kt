/*
 * Chooses the artist sync path from the token. An empty token clears the store, reloads every
 * favourites page and saves the last page's token. A present token fetches only the changes since
 * it and applies them. No refresh-start or refresh-end signals are sent.
 */
package app.sync

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import syncmodel.DeltaStatus
import java.util.Optional

class ArtistDeltaTokenResolver(val owner: ArtistSyncUseCase) : Function<Any, Single<DeltaStatus>> {

    override fun apply(it: Any): Single<DeltaStatus> {
        val token = it as Optional<*>
        return if (!token.isPresent) {
            owner.artistApi
                .getFavoriteArtists(null)
                .flatMap(FavoriteArtistPageFunction(null, owner))
                .map(ArtistDeltaTokenSaveFunction(owner))
        } else {
            owner.artistApi
                .getDeltaFavoriteArtists(token.get() as String)
                .flatMap(ArtistFavoritesFunction(owner))
        }
    }

}
