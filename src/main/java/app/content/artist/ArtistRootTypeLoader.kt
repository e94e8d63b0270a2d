/*
 * Declares one asynchronous lookup that emits an ArtistTracksPage for an artist id, root parent
 * type and sort order.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import artist2.ArtistTracksPage
import music.content_api.contentItem.RootParentType
import sort.SortOrder

interface ArtistRootTypeLoader {
    fun getArtistTracksById(artistId: String, type: RootParentType, sortingOptions: SortOrder): Single<ArtistTracksPage>
}
