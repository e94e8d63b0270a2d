/*
 * Applies one album delta page. A full-refresh page first pushes the album token type to
 * deltaTokenQueue. Deleted albums are then removed and added ones stored. After that the new token
 * is written, and an albums-changed status passes through AlbumDeltaAckFunction.
 */
package app.sync

import app.data.sync.UpdateDeltaTokenRequest
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import syncmodel.AlbumDeltaFavorites
import syncmodel.DeltaContent
import syncmodel.DeltaStatus
import extensions.toCompletable

class DeltaFavoritesAlbumsCompletable(val owner: AlbumSyncImpl) : Function<Any, Single<DeltaStatus>> {

    override fun apply(it: Any): Single<DeltaStatus> {
        val favorites = it as AlbumDeltaFavorites
        // A full-refresh page opens with the queue signal and closes with the flusher signal in
        // AlbumDeltaAckFunction. Other pages skip both.
        val optionalToken = if (favorites.fullRefresh) {
            owner.deltaTokenQueue.toCompletable(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        } else {
            Completable.complete()
        }
        return optionalToken
            .andThen(
                owner.albumLocal
                    .deleteAlbums(favorites.deleted)
                    .andThen(owner.albumLocal.addAlbums(favorites.added))
            )
            .andThen(
                Single.fromCallable {
                    owner.deltaTokenWriter.write(UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_ALBUMS, favorites.deltaToken))
                    DeltaStatus(listOf(DeltaContent.Albums))
                }
                    .map(AlbumDeltaAckFunction(favorites, owner))
            )
    }

}
