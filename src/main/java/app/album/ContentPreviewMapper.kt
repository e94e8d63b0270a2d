/*
 * Maps an album preview query response into ContentPreview.Album and throws the not-found error
 * when the album or its preview fragment is missing. The root parent type and the possibly null
 * link given at construction pass to toAlbumPreview unchanged.
 */
package app.album

import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import app.graphql2.QueryResponse
import lanvibex.ContentPreviewMapper.toAlbumPreview
import app.graphql3.AlbumPreviewQuery
import j9.MiscUtils

class ContentPreviewMapper(
        val rootParentType: RootParentType,
        val link: ContentLink?)
    : Function<QueryResponse<*>, ContentPreview.Album> {

    override fun apply(response: QueryResponse<*>): ContentPreview.Album {
        response.checkErrors()

        val preview = (response.c as AlbumPreviewQuery.Data?)?.catalog?.album
                ?.albumPreviewFragment
                ?: throw MiscUtils.createContentNotFoundError()

        return toAlbumPreview(preview,
                rootParentType,
                link
        )
    }
}
