/*
 * Maps an album page request to page results; AlbumPageLoader returns them as an Observable.
 */
package downloads.ui.offline

import app.core.function.MaybeMapper
import app.downloads.album.DownloadedAlbumPageRequest
import app.downloads.album.DownloadedAlbumPageResult

interface AlbumPageUseCase : MaybeMapper<DownloadedAlbumPageRequest, DownloadedAlbumPageResult>
