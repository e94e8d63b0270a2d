/*
 * Turns an artist singles page response into an ArtistSinglesPage, which holds a newly built
 * artist link, the singles as album previews and the cache time. ArtistCollectionSource applies it
 * inside a SingleMap.
 */
package app.artist2

import j9.MiscUtils.Companion.createContentNotFoundError
import j9.MiscUtils.Companion.createNetworkClientError
import app.errorstate.ErrorCode
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql3.ArtistSinglesPageQuery
import artist2.ArtistSinglesPage
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql2.QueryResponse

class ArtistCollectionPageMapper(
    private val rootParentType: RootParentType
) : io.reactivex.rxjava3.functions.Function<QueryResponse<*>, ArtistSinglesPage> {

    override fun apply(response: QueryResponse<*>): ArtistSinglesPage {
        response.checkErrors()
        val catalog = (response.c as ArtistSinglesPageQuery.Data?)?.catalog
        // The title and id come from the response and rootParentType from the constructor, and
        // parentLink is always null. A missing artist link fragment throws the not-found error.
        val artist = catalog?.artist?.artistSinglesPageFragment?.artistLinkFragment?.run {
            ContentLink.Artist(title, id, rootParentType = rootParentType, parentLink = null)
        } ?: throw createContentNotFoundError()
        return ArtistSinglesPage(
            artistLink = artist,
            contentCollectionPage = catalog?.artist?.artistSinglesPageFragment?.singles?.albumPreviewConnectionFragment?.let {
                mapAlbumPreviews(
                    it,
                    rootParentType,
                    artist
                )
            } ?: throw createNetworkClientError(),
            cacheTime = response.cacheTimeMillis()
        )
    }
}
