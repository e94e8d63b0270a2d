/*
 * Declares one asynchronous lookup that emits an ArtistSinglesPage for an artist id, a root parent
 * type and a sort order.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import artist2.ArtistSinglesPage
import music.content_api.contentItem.RootParentType
import sort.SortOrder

interface ArtistRootTypePagedSource {
    fun fetchCollection(artistId: String, rootParentType: RootParentType, sortingOptions: SortOrder): Single<ArtistSinglesPage>
}
