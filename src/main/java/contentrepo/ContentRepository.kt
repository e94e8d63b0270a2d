/*
 * Declares read operations for album and content data, each returning an RxJava Single that emits
 * one result or fails with an error. The sort and fetch arguments are passed through to
 * implementations, which decide how they shape each request.
 */
package contentrepo

import album.AlbumPage as AlbumPlayableResult
import app.renvomex.model.AlbumTracksResult
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import sort.SortOrder as FetchStrategy
import io.reactivex.rxjava3.core.Single

interface ContentRepository {
    /**
     * FetchStrategy is the SortOrder type imported under another name, and AlbumPlayableResult is
     * likewise AlbumPage.
     */
    fun getRootContent(providerId: String, rootParentType: RootParentType, conn: FetchStrategy): Single<AlbumTracksResult>
    fun getContentPreview(id: String, parent: ContentLink?, type: RootParentType): Single<ContentPreview.Album>
    fun getAlbumCollection(album: ContentLink.Album, sort: Int, sortId: String?): Single<ContentCollectionPage>
    fun getAlbumArtistAlbums(link: ContentLink.AlbumArtistAlbum, albumVariant: Int, sortId: String?, connection: FetchStrategy): Single<ContentCollectionPage>
    fun getAlbumDetails(link: ContentLink.Album): Single<AlbumPlayableResult>
}
