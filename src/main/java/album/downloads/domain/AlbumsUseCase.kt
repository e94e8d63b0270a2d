package album.downloads.domain

import album.downloads.AllDownloadedAlbumsPageRequest
import album.downloads.DownloadAlbumsPageItemsResult
import io.reactivex.rxjava3.core.Observable

/** The downloaded albums page's rows: the favourite albums that are downloaded, sorted and filtered as the request says. */
interface AlbumsUseCase {
    fun execute(request: AllDownloadedAlbumsPageRequest): Observable<DownloadAlbumsPageItemsResult>
}
