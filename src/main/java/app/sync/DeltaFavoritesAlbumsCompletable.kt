package app.sync

import deltatoken.DeltaToken
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import syncmodel.AlbumDeltaFavorites
import syncmodel.DeltaContent
import syncmodel.DeltaStatus
import usecaseext.UseCaseExtensions

class DeltaFavoritesAlbumsCompletable(val owner: AlbumSyncUseCase) : Function<Any, Single<DeltaStatus>> {

    override fun apply(it: Any): Single<DeltaStatus> {
        val favorites = it as AlbumDeltaFavorites
        // A full refresh signals refresh start before the store is touched.
        val optionalToken = if (favorites.fullRefresh) {
            UseCaseExtensions.buildCompletable(owner.refreshStartUseCase, DeltaTokenType.DELTA_TOKEN_ALBUMS)
        } else {
            Completable.complete()
        }
        // Deletions run before additions. The token is saved only after both writes complete, so a
        // failed write keeps the previous token.
        return optionalToken
            .andThen(
                owner.deltaStore
                    .deleteAlbums(favorites.deleted)
                    .andThen(owner.deltaStore.saveAlbums(favorites.added))
            )
            .andThen(
                Single.fromCallable {
                    owner.tokenStore.accept(DeltaToken(DeltaTokenType.DELTA_TOKEN_ALBUMS, favorites.deltaToken))
                    DeltaStatus(listOf(DeltaContent.Albums))
                }
                    .map(AlbumDeltaAckFunction(favorites, owner))
            )
    }

}
