/*
 * Turns content previews into browser items for Android Auto. createItem picks, for each preview
 * subtype, whether to build a playable item, a browsable folder, or nothing. Playable items come
 * from createBrowsableItem and carry a PlayAction built from this factory, the preview, its
 * position and the playable flag. Folders come from createLeafItem and keep the preview itself.
 * Both builders take the title from the preview's content link and use the coverUrlOf and
 * artistNameOf extensions for the image and subtitle.
 */
package android.auto

import androidauto.PlayablePagesContract
import browser.BrowserItem
import java.util.UUID
import music.content_api.contentItem.ContentPreview

/**
 * Callers normally go through createItem. createBrowsableItem is public too and skips the subtype
 * and subscription checks that createItem applies.
 */
internal class AndroidAutoItemFactory(
    val source: PlayablePagesContract
): AndroidAutoItemProvider {

    fun createBrowsableItem(
        position: Int,
        parentId: String?,
        contentPreview: ContentPreview,
        isPlayable: Boolean
    ): BrowserItem.Playable {
        // The action receives this factory and the caller's position, so the position given to
        // createItem travels with the playable item.
        val action = PlayAction(this, contentPreview, position, isPlayable)
        // The id is a fresh random UUID on each call, so building the same preview twice yields
        // two items with different ids.
        return BrowserItem.Playable(
            id = UUID.randomUUID().toString(),
            parentId = parentId,
            title = contentPreview.contentLink.title,
            artistName = contentPreview.artistNameOf(),
            coverUrl = contentPreview.coverUrlOf(),
            action = action,
            isPlayable = isPlayable
        )
    }

    override fun createItem(position: Int, parentId: String?,
        contentPreview: ContentPreview,
        isPlayable: Boolean
    ): BrowserItem? {
        // A null result means the preview is left out of the listing. Every subtype below gets an
        // explicit choice of playable, folder or null.
        return when (contentPreview) {
            is ContentPreview.Track -> {
                // Tracks outside the subscription are dropped entirely rather than listed as
                // unplayable items.
                if (contentPreview.availableInSubscription) {
                    createBrowsableItem(position, parentId, contentPreview, isPlayable)
                } else {
                    null
                }
            }
            is ContentPreview.Album -> {
                // Albums follow the same subscription rule as tracks but become folders, not
                // playable items.
                if (contentPreview.availableInSubscription) {
                    createLeafItem(contentPreview, parentId)
                } else {
                    null
                }
            }
            is ContentPreview.MixedContent -> {
                // Context types are matched by their declaration order.
                when (contentPreview.type.ordinal) {
                    // An ordinal in this list opens as a folder holding the preview. An ordinal
                    // outside both lists throws NoWhenBranchMatchedException instead of returning
                    // null.
                    0, 1, 3, 4, 5, 7, 9, 11, 12, 14 -> createLeafItem(contentPreview, parentId)
                    // These five ordinals build playable items. For example, ordinal 6 lands here
                    // while ordinal 7 becomes a folder.
                    2, 6, 8, 10, 13 -> createBrowsableItem(position, parentId, contentPreview, isPlayable)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is ContentPreview.Chart -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.Artist -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.ZenvaLix -> null
            is ContentPreview.ZenvoTor -> {
                createBrowsableItem(position, parentId, contentPreview, isPlayable)
            }
            is ContentPreview.ZenvoTorCategory -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.LayoutPageItem -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.Playlist -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.MyPlaylist -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.RalriNor -> {
                createBrowsableItem(position, parentId, contentPreview, isPlayable)
            }
            is ContentPreview.BelroFen -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.Recommendation -> {
                createLeafItem(contentPreview, parentId)
            }
            is ContentPreview.FavouriteAlbum -> null
            is ContentPreview.RenbeTo -> null
            is ContentPreview.Statistics.AlbumStatistics -> null
            is ContentPreview.Statistics.ArtistStatistics -> null
            is ContentPreview.Statistics.TrackStatistics -> null
            is ContentPreview.Banner -> null
            is ContentPreview.RalriNorCategory -> createLeafItem(contentPreview, parentId)
            is ContentPreview.Statistics.NameValueStatistic -> null
            is ContentPreview.Statistics.TextStatistic -> null
            is ContentPreview.LayoutPage -> null
        }
    }

    companion object {
        /**
         * Lives in the companion so it can be called without a factory instance. Unlike the
         * playable item, the folder stores the whole preview alongside its display fields.
         */
        fun createLeafItem(
            contentPreview: ContentPreview,
            parentId: String?,
        ): BrowserItem.Folder {
            return BrowserItem.Folder(
                id = UUID.randomUUID().toString(),
                parentId = parentId,
                title = contentPreview.contentLink.title,
                artistName = contentPreview.artistNameOf(),
                coverUrl = contentPreview.coverUrlOf(),
                contentPreview = contentPreview
            )
        }

        /**
         * Reads the cover from the subtype's own field, or from a nested album, playlist or
         * statistics item. LayoutPage, LayoutPageItem, and the name-value and text statistics
         * always give null.
         */
        fun ContentPreview.coverUrlOf(): String? {
            return when (this) {
                is ContentPreview.Album -> coverUrl
                is ContentPreview.Artist -> coverUrl
                is ContentPreview.Banner -> coverUrl
                is ContentPreview.Chart -> coverUrl
                is ContentPreview.FavouriteAlbum -> album.coverUrl
                is ContentPreview.ZenvoTorCategory -> coverUrl
                is ContentPreview.RalriNor -> coverUrl
                is ContentPreview.RalriNorCategory -> coverUrl
                is ContentPreview.ZenvaLix -> coverUrl
                is ContentPreview.LayoutPage -> null
                is ContentPreview.LayoutPageItem -> null
                is ContentPreview.ZenvoTor -> coverUrl
                is ContentPreview.MixedContent -> coverUrl
                is ContentPreview.MyPlaylist -> playlist.coverUrl
                is ContentPreview.Playlist -> coverUrl
                is ContentPreview.BelroFen -> coverUrl
                is ContentPreview.Recommendation -> coverUrl
                is ContentPreview.Statistics.AlbumStatistics -> item.coverUrl
                is ContentPreview.Statistics.ArtistStatistics -> item.coverUrl
                is ContentPreview.Statistics.NameValueStatistic -> null
                is ContentPreview.Statistics.TextStatistic -> null
                is ContentPreview.Statistics.TrackStatistics -> item.coverUrl
                is ContentPreview.Track -> coverUrl
                is ContentPreview.RenbeTo -> coverUrl
            }

        }

        /**
         * Only albums, tracks and mixed content yield a subtitle. An empty mixed-content subtitle
         * becomes null rather than an empty string.
         */
        fun ContentPreview.artistNameOf(): String? {
            return when (this) {
                is ContentPreview.Album -> artistName
                is ContentPreview.MixedContent -> subtitle.takeIf { it.isNotEmpty() }
                is ContentPreview.Track -> artistName
                else -> null
            }
        }
    }
}
