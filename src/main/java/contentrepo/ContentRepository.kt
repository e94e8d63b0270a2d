package contentrepo

import album.AlbumPage as AlbumPlayableResult
import app.renvomex.model.AlbumTracksResult
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import sort.SortOrder as FetchStrategy

/**
 * sortId may be null in both album paging calls. Only getRootContent and getAlbumArtistAlbums take
 * a FetchStrategy.
 */
interface ContentRepository {
    fun getRootContent(providerId: String, rootParentType: RootParentType, conn: FetchStrategy): q_2<AlbumTracksResult>
    fun getContentPreview(id: String, parent: ContentLink?, type: RootParentType): q_2<ContentPreview.Album>
    fun getAlbumCollection(album: ContentLink.Album, sort: Int, sortId: String?): q_2<ContentCollectionPage>
    fun getAlbumArtistAlbums(link: ContentLink.AlbumArtistAlbum, albumVariant: Int, sortId: String?, connection: FetchStrategy): q_2<ContentCollectionPage>
    fun getAlbumDetails(link: ContentLink.Album): q_2<AlbumPlayableResult>
}
