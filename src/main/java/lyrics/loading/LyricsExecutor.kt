package lyrics.loading

import app.playlists.mine.AddContentItemToPlaylistRequest
import io.reactivex.rxjava3.internal.operators.single.n_2

interface LyricsExecutor {

    /**
     * Builds the add-to-playlist chain for one request and returns its Unit result.
     */
    fun execute(request: AddContentItemToPlaylistRequest): n_2<*, Unit>
}
