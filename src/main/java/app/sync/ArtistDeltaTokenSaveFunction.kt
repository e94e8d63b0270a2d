package app.sync

import deltatoken.DeltaToken
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.functions.Function
import syncmodel.DeltaContent
import syncmodel.DeltaStatus

class ArtistDeltaTokenSaveFunction(val owner: ArtistSyncUseCase) : Function<Any, DeltaStatus> {
    /**
     * Runs after every page is saved and stores the last page's token.
     */
    override fun apply(it: Any): DeltaStatus {
        owner.tokenStore.accept(DeltaToken(DeltaTokenType.DELTA_TOKEN_ARTISTS, it as String))
        return DeltaStatus(listOf(DeltaContent.Artists))
    }
}
