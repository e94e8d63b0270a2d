package app.sync

import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import syncmodel.DeltaStatus
import extensions.toCompletable
import java.util.Optional

class AlbumDeltaTokenResolver(val owner: AlbumSyncImpl) : Function<Any, Single<DeltaStatus>> {

    override fun apply(it: Any): Single<DeltaStatus> {
        val token = it as Optional<*>
        // No token means a full fetch. Refresh start is signalled, every page is loaded, then the
        // last page's token is saved. A failed fetch signals the refresh's end too.
        return if (!token.isPresent) {
            owner.deltaTokenQueue.toCompletable(DeltaTokenType.DELTA_TOKEN_ALBUMS)
                .andThen(
                    owner.albumRemote
                        .fetchFavouriteAlbums(null)
                        .flatMap(LoadAlbumPageFunction(null, owner))
                )
                .map(SaveAlbumDeltaToken(owner))
                .doOnError { owner.deltaTokenFlusher.accept(DeltaTokenType.DELTA_TOKEN_ALBUMS) }
        } else {
            // With a token, only the changes since it are fetched and applied.
            owner.albumRemote
                .fetchAlbumDeltas(token.get() as String)
                .flatMap(DeltaFavoritesAlbumsCompletable(owner))
        }
    }

}
