/*
 * Loads an artist's featured items as one track list by giving a Paginator a PageFetchFunction,
 * which reads this class's public repository, and a starting page built from the request's cursor.
 * Paging is capped at CAPACITY, and the resulting previews are then cast to tracks.
 */
package artist.content

import zenvitor.ArtistRepository
import artist2.AllArtistTracksRequest
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentPreview
import paging.Paginator

class TrackPageLoader(val repository: ArtistRepository) : TrackPageSource {

    companion object {

        private const val CAPACITY = 2000
    }

    override fun map(rawInfo: AllArtistTracksRequest): Single<List<ContentPreview.Track>> {

        // Null and empty are treated alike as no cursor; an after of "x1" instead yields
        // Cursor.Reference("x1").
        val initialPage = rawInfo.after

        // Start after the given cursor, or from the beginning when none is given.
        val initialCursor = Page<ContentPreview>(
            if (initialPage.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(initialPage), true, emptyList()
        )

        val fetchFunction = PageFetchFunction(this, rawInfo)

        return Paginator(fetchFunction)
            .fetchAll(initialCursor, capacity = CAPACITY)
            .map(TrackListMapper.instance)
    }
}
