/*
 * Adds content to a playlist through lyricsApi and reports the outcome as a dialog event via
 * router. Both handler classes reach router through the use case instance they are given.
 */
package lyrics.loading

import audio.AudioFocusProvider
import app.playlist.ops.AddPlaylistToPlaylistResponse
import app.playlists.mine.AddContentItemToPlaylistRequest
import app.playlists.mine.AddContentItemToPlaylistUseCaseContract
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class LyricsUseCase(
    val lyricsApi: AddContentItemToPlaylistUseCaseContract,
    val router: AudioFocusProvider
) : LyricsExecutor {

    /**
     * Nothing runs until subscription. A failure goes to LyricsErrorHandler and still reaches the
     * subscriber. A success goes to LyricsResultHandler and is then mapped to Unit.
     */
    override fun execute(request: AddContentItemToPlaylistRequest): SingleMap<*, Unit> =
        SingleMap(
            SingleDoOnSuccess(
                SingleDoOnError(lyricsApi.addToPlaylist(request), LyricsErrorHandler<AddPlaylistToPlaylistResponse>(this)),
                LyricsResultHandler<AddPlaylistToPlaylistResponse>(this)
            ),
            Function<AddPlaylistToPlaylistResponse, Unit> { }
        )
}
