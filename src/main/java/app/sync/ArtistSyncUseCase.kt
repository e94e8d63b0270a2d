/*
 * Runs one artist favourites sync as a Single. It reads the stored artist token and discards it
 * when the local store holds no artists. It then either reloads all favourites or applies the
 * delta since the token. Any error in that chain resumes as a DeltaStatus carrying the error, so
 * subscribers get a value, not an error signal.
 */
package app.sync

import artistapi.FavoriteArtistApi
import app.favourites3.FavouriteArtistRepository as FavoriteArtistStore
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.storage.ItemLocal as GetDeltaTokenUseCase
import app.storage.ItemStorage as SaveDeltaTokenUseCase
import syncmodel.DeltaStatus
import app.core.rx.toSingle

class ArtistSyncUseCase(
    val artistApi: FavoriteArtistApi,
    val deltaStore: FavoriteArtistStore,
    val artistSource: GetDeltaTokenUseCase,
    val tokenStore: SaveDeltaTokenUseCase,
) : MyMusicStatusSource {

    override fun build(): Single<DeltaStatus> {
        return artistSource.toSingle(DeltaTokenType.DELTA_TOKEN_ARTISTS)
            .flatMap(ArtistTokenLookupFunction(this))
            .flatMap(ArtistDeltaTokenResolver(this))
            .onErrorResumeNext(ErrorToStatusFunction)
    }

    /**
     * Turns any failure into an ordinary status value holding the Throwable.
     */
    object ErrorToStatusFunction : Function<Any, Single<DeltaStatus>> {

        override fun apply(it: Any): Single<DeltaStatus> {
            val error = it as Throwable
            return Single.just(DeltaStatus(error = error))
        }

    }

}
