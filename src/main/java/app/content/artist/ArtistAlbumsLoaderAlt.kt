/*
 * Declares one asynchronous lookup that emits an ArtistAppearsOnPage for an artist id, root parent
 * type and sort order.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import artist2.ArtistAppearsOnPage
import music.content_api.contentItem.RootParentType
import sort.SortOrder

interface ArtistAlbumsLoaderAlt {
    fun fetchAlbumsById(artistId: String, rootParentType: RootParentType, sortingOption: SortOrder): Single<ArtistAppearsOnPage>
}
