/*
 * Declares one paged lookup that emits a ContentCollectionPage for an artist link, a page size and
 * a nullable cursor.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

interface ArtistPageLoader {
    fun getTopTracks(artistLink: ContentLink.Artist, pageSize: Int, cursor: String?): Single<ContentCollectionPage>
}
