/*
 * Ends a full album load. It saves the last page's token as the album delta token, signals the
 * flusher to end the refresh started on deltaTokenQueue, and reports that albums changed.
 */
package app.sync

import app.data.sync.UpdateDeltaTokenRequest
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.functions.Function
import syncmodel.DeltaContent
import syncmodel.DeltaStatus

class SaveAlbumDeltaToken(val owner: AlbumSyncImpl) : Function<Any, DeltaStatus> {

    override fun apply(it: Any): DeltaStatus {
        val deltaToken = it as String
        owner.deltaTokenWriter.write(UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_ALBUMS, deltaToken))
        owner.deltaTokenFlusher.accept(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        return DeltaStatus(listOf(DeltaContent.Albums))
    }

}
