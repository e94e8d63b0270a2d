package app.playback2

import album.page.DownloadedAlbumViewModel
import app.downloads.album.DownloadedAlbumPageResult
import app.listitem.PlayableContentFromPage
import java.util.concurrent.Callable

/**
 * A loaded page's result on its way to the page (kind 1: the downloaded album page, whose tracks
 * become the page's playable content before its items show).
 */
class PendingResult(
    private val owner: DownloadedAlbumViewModel,
    private val kind: Int,
    private val result: DownloadedAlbumPageResult,
) : Callable<DownloadedAlbumPageResult> {
    override fun call(): DownloadedAlbumPageResult {
        if (kind == 1) owner.currentItem = PlayableContentFromPage(result.items)
        return result
    }
}
