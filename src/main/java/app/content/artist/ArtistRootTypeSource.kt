/*
 * Declares one asynchronous lookup that emits an ArtistSimilarArtistsPage for an artist id and
 * root parent type, with no sorting.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import artist2.ArtistSimilarArtistsPage
import music.content_api.contentItem.RootParentType

interface ArtistRootTypeSource {
    fun getPopularTracks(artistId: String, rootParentType: RootParentType): Single<ArtistSimilarArtistsPage>
}
