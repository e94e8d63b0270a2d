/*
 * Maps an artist tracks page response into ArtistTracksPage: an artist preview built from the
 * fragment, plus a track collection whose entries point back to that preview's link. The
 * rootParentType given at construction, not anything in the response, is stamped onto the artist
 * link and passed to the track mapping. checkErrors must pass first. A missing preview throws
 * missingData, and a missing track list throws from error().
 */
package app.artist2

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.exception.ExceptionFactory
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import artist2.ArtistTracksPage
import app.graphql3.ArtistTracksPageQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import content.collection.mapping.ContentPreviewMapper.mapTrackPreviews

internal class ArtistTracksByIdMapper(val rootParentType: RootParentType) :
    Function<QueryResponse<ArtistTracksPageQuery.Data>, ArtistTracksPage> {
    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ArtistTracksPageQuery.Data>): ArtistTracksPage {
        response.checkErrors()
        val data = response.data
        val catalog = data?.catalog
        val artist = catalog?.artist

        // Only the nested preview fragment decides between building the page and the missing-data
        // throw at the end.
        val preview = artist?.artistTracksPageFragment?.artistPreviewFragment
        if (preview != null) {
            val artistLink = preview.artistLinkFragment
            // parentLink is always null here, unlike ArtistPreviewMapper, which copies it from the
            // request. Title and id come from the response's link fragment.
            val artistPreview = ContentPreview.Artist(
                coverUrl = preview.cover,
                contentLink = ContentLink.Artist(
                    title = artistLink.title,
                    id = artistLink.id,
                    rootParentType = rootParentType,
                    parentLink = null
                ),
                sharingUrl = preview.share
            )
            // If the preview is present but the tracks are null, error() throws an
            // IllegalStateException, not the missing-data exception.
            val popularTracks = catalog?.artist?.artistTracksPageFragment?.tracks
                ?: error("popularTracks data missing")

            // The track collection is parented to artistPreview.contentLink, and
            // cacheExpirationTime comes from response.cacheTimeMillis(), which is read only on
            // this success path.
            return ArtistTracksPage(
                artistPreview = artistPreview,
                contentCollectionPage = mapTrackPreviews(
                    popularTracks.trackPreviewConnectionFragment, rootParentType, artistPreview.contentLink, null
                ),
                cacheExpirationTime = response.cacheTimeMillis()
            )
        }
        val errorCode = ErrorCode.NETWORK_CLIENT_ERROR
        throw ExceptionFactory.missingData()
    }
}
