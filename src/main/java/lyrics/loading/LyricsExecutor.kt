package lyrics.loading

import app.playlists.mine.AddContentItemToPlaylistRequest
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface LyricsExecutor {

    /**
     * Builds the add-to-playlist chain for one request and returns its Unit result.
     */
    fun execute(request: AddContentItemToPlaylistRequest): SingleMap<*, Unit>
}
