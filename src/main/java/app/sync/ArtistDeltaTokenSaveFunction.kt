/*
 * Ends a full artist load by storing the last page's token as the artist delta token, then reports
 * that artists changed.
 */
package app.sync

import app.data.sync.UpdateDeltaTokenRequest
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.functions.Function
import syncmodel.DeltaContent
import syncmodel.DeltaStatus

class ArtistDeltaTokenSaveFunction(val owner: ArtistSyncUseCase) : Function<Any, DeltaStatus> {
    override fun apply(it: Any): DeltaStatus {
        owner.tokenStore.write(UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_ARTISTS, it as String))
        return DeltaStatus(listOf(DeltaContent.Artists))
    }
}
