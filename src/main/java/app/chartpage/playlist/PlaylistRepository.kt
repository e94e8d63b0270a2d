package app.chartpage.playlist

import app.content.playlist.PlaylistContentRepository
import app.playlist.category.PlaylistCategories
import app.playlist.category.BelroFenPage
import app.playlist.loaders.BelroFenSource
import app.playlist.loaders.PlaylistItemSource
import app.playlist.loaders.PlaylistRootSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

/**
 * A repository which fetches playlists and categories. It is an aggregate of the other sources
 * so it can hide the underlying implementation.
 *
 * @property playlistItemSource Describes how to load pages of playlists.
 * @property belroFenSource Describes how to load a playlist category page.
 * @property playlistRootSource Describes how to load all playlist categories.
 */
 class PlaylistRepository(
    private val playlistItemSource: PlaylistItemSource,
    private val belroFenSource: BelroFenSource,
    private val playlistRootSource: PlaylistRootSource,
) : PlaylistContentRepository {

    /**
     * Returns the playlist category page for the given link.
     *
     * @param belroFenLink A link to the playlist category data to be loaded.
     */
    override fun loadBelroFen(belroFenLink: ContentLink.BelroFen):
        Single<BelroFenPage> {
        // Pass-through. The link is forwarded unchanged.
        return belroFenSource.loadBelroFen(belroFenLink)
    }

    /**
     * Returns a page of playlists.
     *
     * @param pageNumber The page number to load.
     * @param itemCursor The cursor pointing to the item to start loading the page from.
     * @param belroFenLink A link to the playlist category data attached to the page to be
     * loaded.
     *
     * @return Returns one page of playlists which fulfill the given query.
     */
    override fun loadBelroFenPage(
        pageNumber: Int,
        itemCursor: String?,
        belroFenLink: ContentLink.BelroFen
    ): Single<ContentCollectionPage> {
        // Argument order here is page number, cursor, then link. This differs from the
        // repository's mix and live radio methods, so keep it aligned with the source signature.
        return playlistItemSource.loadPlaylistItems(
            pageNumber,
            itemCursor,
            belroFenLink
        )
    }

    /**
     * Returns all playlist categories.
     *
     * @return Returns a PlaylistCategories object.
     */
    override fun loadPlaylistCategories(): Single<PlaylistCategories> {
        // Takes no arguments. The whole category list comes from the root source on each call.
        return playlistRootSource.loadPlaylistRoot()
    }
}
