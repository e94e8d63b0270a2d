package androidauto

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import browser.BrowserItem

class PlaylistDownloadMapper(
    val owner: PlaylistTracksSource,
    val parentId: String,
) :
    Function<Set<String>, Single<List<BrowserItem>>> {
    /**
     * The playlist as stored now (the first value of its live stream); the downloaded ids then
     * filter that playlist's tracks.
     */
    override fun apply(t: Set<String>): Single<List<BrowserItem>> {
        return owner.playlistSource.map(parentId)
            .firstOrError()
            .map(DownloadedPlaylistsMapper(owner, t, parentId))
    }
}
