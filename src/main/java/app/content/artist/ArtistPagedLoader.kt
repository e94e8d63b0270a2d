/*
 * Declares one paged lookup that emits a ContentCollectionPage for an artist link, a page size, a
 * nullable page token and a sort order.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import sort.SortOrder

interface ArtistPagedLoader {
    fun getArtistTracksByLink(artist: ContentLink.Artist, pageSize: Int, pageToken: String?, sortingOptions: SortOrder): Single<ContentCollectionPage>
}
