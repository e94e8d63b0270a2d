/*
 * Turns a ZenvaLix page response into a ZenvaLixPage. The preview's link takes title and id from
 * the response, and rootParentType and parentLink from the requesting link. The track collection
 * is parented to that preview's link, and a total duration is summed over the mapped tracks.
 * checkErrors runs first and the cache time is read before the data check; a missing fragment
 * throws missingData, which ZenvaLixTracksLoader rewraps.
 */
package app.artist2

import artist2.ZenvaLixPage
import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.exception.ExceptionFactory
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ZenvaLixPageQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import content.collection.mapping.ContentPreviewMapper

internal class ZenvaLixTracksMapper(
    private val zenvaLixLink: ContentLink.ZenvaLix
) : Function<QueryResponse<ZenvaLixPageQuery.Data>, ZenvaLixPage> {
    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ZenvaLixPageQuery.Data>): ZenvaLixPage {
        response.checkErrors()
        // The cache time is computed before the null check, so it is evaluated even when the
        // missing-data exception follows.
        val cacheTimeMillis = response.cacheTimeMillis()
        val data = response.data

        val catalogRadio = data?.catalog?.artist?.zenvaLixPageFragment
        if (catalogRadio != null) {
            val tracks = catalogRadio.zenvaLix.trackPreviewConnectionFragment
            val rootParentType = zenvaLixLink.rootParentType
            val parentLink = zenvaLixLink.parentLink
            val radioPreview = catalogRadio.zenvaLixPreview
            val radioLink = radioPreview.zenvaLixLinkFragment

            val preview = ContentPreview.ZenvaLix(
                ContentLink.ZenvaLix(radioLink.title, radioLink.id, rootParentType, parentLink),
                radioPreview.cover
            )
            // Tracks are parented to the freshly built preview link, not the requesting link. With
            // no items the total duration below is 0, and each item is cast to
            // ContentPreview.Track before its duration is summed.
            val trackPage = ContentPreviewMapper.mapTrackPreviews(tracks, zenvaLixLink.rootParentType, preview.contentLink, null)

            // Sum of the durations of all tracks in the radio page
            val totalDuration = trackPage.page.items
                .map { it as ContentPreview.Track }
                .sumOf { it.duration }

            return ZenvaLixPage(
                zenvaLixPreview = preview,
                tracks = trackPage,
                duration = totalDuration,
                cacheExpirationTime = cacheTimeMillis
            )
        }
        val errorCode = ErrorCode.NETWORK_CLIENT_ERROR
        throw ExceptionFactory.missingData()
    }
}
