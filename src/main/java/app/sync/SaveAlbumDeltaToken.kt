package app.sync

import deltatoken.DeltaToken
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.functions.Function
import syncmodel.DeltaContent
import syncmodel.DeltaStatus

class SaveAlbumDeltaToken(val owner: AlbumSyncUseCase) : Function<Any, DeltaStatus> {

    override fun apply(it: Any): DeltaStatus {
        // The token closing a full album fetch is stored before the refresh end is signalled.
        val deltaToken = it as String
        owner.tokenStore.accept(DeltaToken(DeltaTokenType.DELTA_TOKEN_ALBUMS, deltaToken))
        owner.refreshEndUseCase.accept(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        return DeltaStatus(listOf(DeltaContent.Albums))
    }

}
