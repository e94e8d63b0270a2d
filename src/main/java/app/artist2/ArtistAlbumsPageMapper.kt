/*
 * Turns an appears-on albums page response into an ArtistAppearsOnPage: a newly built artist link,
 * the mapped album previews and the response's cache time. It runs inside the SingleMap created by
 * ArtistAlbumsByIdSource, so anything it throws reaches subscribers as an error.
 */
package app.artist2

import artist2.ArtistAlbumsPage
import j9.MiscUtils.Companion.createContentNotFoundError
import app.errorstate.ErrorCode
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql3.ArtistAppearsOnAlbumsPageQuery
import artist2.ArtistAppearsOnPage
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql2.QueryResponse

class ArtistAlbumsPageMapper(
    private val rootParentType: RootParentType
): io.reactivex.rxjava3.functions.Function<QueryResponse<*>, ArtistAppearsOnPage> {

    override fun apply(response: QueryResponse<*>): ArtistAppearsOnPage {
        response.checkErrors()
        // A null value gives a null catalog and ends at the not-found error below. A value of
        // another type throws ClassCastException instead.
        val catalog = (response.c as ArtistAppearsOnAlbumsPageQuery.Data?)?.catalog
        // The link takes its title and id from the response and rootParentType from the
        // constructor, and it has no parent link.
        val artist = catalog?.artist?.artistAppearsOnAlbumsPageFragment?.artistLink?.run {
            ContentLink.Artist(title, id, rootParentType = rootParentType, parentLink = null)
        } ?: throw createContentNotFoundError()
        return ArtistAppearsOnPage(
            artistLink = artist,
            contentCollectionPage = catalog?.artist?.artistAppearsOnAlbumsPageFragment?.appearsOnAlbums?.albumPreviewConnectionFragment?.let {
                mapAlbumPreviews(
                    it,
                    rootParentType,
                    artist
                )
            } ?: error("albumConnectionFragment missing"),
            cacheTime = response.cacheTimeMillis()
        )
    }
}
