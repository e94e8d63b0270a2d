/*
 * Implements ContentRepository by handing each request, arguments unchanged and in order, to one
 * of five injected loaders, one loader per method, and returning that loader's Single as is. No
 * mapping, caching or error handling happens here, so when work starts, which thread it runs on
 * and how it fails all depend on the loader.
 */
package albums

import app.content.loader.AlbumArtistAlbumLoader
import app.content.loader.AlbumPageLoader
import app.content.loader.AlbumSingleLoader
import app.content.loader.DeeplinkLoader
import app.content.loader.RootParentLoader
import album.AlbumPage as AlbumPlayableResult
import app.renvomex.model.AlbumTracksResult
import contentrepo.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import sort.SortOrder as SortingOption

/**
 * Property names do not match their loader types: albumTracks holds the RootParentLoader,
 * albumPreview the DeeplinkLoader, and albumCollectionPages the AlbumPageLoader.
 */
class AlbumRepositoryImpl(
    private val albumDetails: AlbumSingleLoader,
    private val albumCollectionPages: AlbumPageLoader,
    private val albumPreview: DeeplinkLoader,
    private val albumArtistAlbums: AlbumArtistAlbumLoader,
    private val albumTracks: RootParentLoader,
) : ContentRepository {
    override fun getRootContent(
        albumId: String,
        rootParentType: RootParentType,
        sorting: SortingOption
    ): Single<AlbumTracksResult> {
        return albumTracks.loadRootParent(
            albumId,
            rootParentType,
            sorting
        )
    }

    /**
     * The nullable link is forwarded without any check, so a null link reaches the loader as null.
     */
    override fun getContentPreview(
        albumId: String,
        link: ContentLink?,
        rootParentType: RootParentType
    ): Single<ContentPreview.Album> {
        return albumPreview.loadByDeeplink(albumId, link, rootParentType)
    }

    /**
     * The page number and the nullable cursor are both forwarded; neither is checked or derived
     * from the other here.
     */
    override fun getAlbumCollection(
        albumLink: ContentLink.Album,
        page: Int,
        cursorPointer: String?
    ): Single<ContentCollectionPage> {
        return albumCollectionPages.loadAlbumPage(albumLink, page, cursorPointer)
    }

    /**
     * Same paging pair as getAlbumCollection, plus the sort option, passed in the loader's
     * argument order.
     */
    override fun getAlbumArtistAlbums(
        albumArtistAlbumLink: ContentLink.AlbumArtistAlbum,
        page: Int,
        cursorPointer: String?,
        sorting: SortingOption
    ): Single<ContentCollectionPage> {
        return albumArtistAlbums.loadAlbumArtistAlbum(
            albumArtistAlbumLink, page, cursorPointer,
            sorting
        )
    }

    /**
     * AlbumPlayableResult is the import alias for album.AlbumPage.
     */
    override fun getAlbumDetails(albumLink: ContentLink.Album): Single<AlbumPlayableResult> {
        return albumDetails.loadAlbum(albumLink)
    }

}
