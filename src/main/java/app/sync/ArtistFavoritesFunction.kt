/*
 * Applies one artist delta page to the local store. Deleted artists are removed first, then added
 * ones are stored. Only after both complete is the page's new token written and an artists-changed
 * status emitted.
 */
package app.sync

import app.data.sync.UpdateDeltaTokenRequest
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import syncmodel.ArtistDeltaFavorites
import syncmodel.DeltaContent
import syncmodel.DeltaStatus

class ArtistFavoritesFunction(val owner: ArtistSyncUseCase) : Function<Any, Single<DeltaStatus>> {

    override fun apply(it: Any): Single<DeltaStatus> {
        val page = it as ArtistDeltaFavorites
        return owner.deltaStore
            .deleteArtists(page.deleted)
            .andThen(owner.deltaStore.addArtists(page.added))
            .andThen(
                Single.fromCallable {
                    owner.tokenStore.write(UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_ARTISTS, page.deltaToken))
                    DeltaStatus(listOf(DeltaContent.Artists))
                }
            )
    }

}
