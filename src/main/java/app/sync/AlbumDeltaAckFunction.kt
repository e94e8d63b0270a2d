/*
 * Passes a delta status through unchanged. If the album delta was a full refresh, it first signals
 * the album token type to deltaTokenFlusher.
 */
package app.sync

import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.functions.Function
import syncmodel.AlbumDeltaFavorites
import syncmodel.DeltaStatus

class AlbumDeltaAckFunction(
    val favorites: AlbumDeltaFavorites,
    val owner: AlbumSyncImpl
) : Function<Any, DeltaStatus> {

    override fun apply(it: Any): DeltaStatus {
        if (favorites.fullRefresh) {
            owner.deltaTokenFlusher.accept(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        }
        return it as DeltaStatus
    }

}
