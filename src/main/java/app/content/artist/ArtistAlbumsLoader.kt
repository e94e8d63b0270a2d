/*
 * Declares one asynchronous lookup that emits an ArtistAlbumsPage for an artist id, root parent
 * type and sort order.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import artist2.ArtistAlbumsPage
import music.content_api.contentItem.RootParentType
import sort.SortOrder

interface ArtistAlbumsLoader {
    fun getArtistCollection(artistId: String, rootParentType: RootParentType, sortingOptions: SortOrder): Single<ArtistAlbumsPage>
}
