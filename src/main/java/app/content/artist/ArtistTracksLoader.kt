/*
 * Declares one paged lookup that emits a ContentCollectionPage for an artist link, a count, a
 * nullable after cursor and a sort order.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import sort.SortOrder

interface ArtistTracksLoader {
    fun fetchAlbums(artist: ContentLink.Artist, first: Int, after: String?, sortingOptions: SortOrder): Single<ContentCollectionPage>
}
