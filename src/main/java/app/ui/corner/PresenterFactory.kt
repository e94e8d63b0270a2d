/*
 * Maps a ContentPreview to the SinglePresenter that both card adapters bind. The title comes from
 * the content link, while the subtitle, cover image and round-image flag are chosen per preview
 * subtype. Subtypes that cannot appear in a grid throw. A null or unmatched preview gets a
 * presenter with only its title and click action.
 */
package app.ui.corner

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.ContentPreview.Album
import music.content_api.contentItem.ContentPreview.Artist
import music.content_api.contentItem.ContentPreview.ZenvaLix
import music.content_api.contentItem.ContentPreview.Banner
import music.content_api.contentItem.ContentPreview.Chart
import music.content_api.contentItem.ContentPreview.FavouriteAlbum
import music.content_api.contentItem.ContentPreview.LayoutPage
import music.content_api.contentItem.ContentPreview.LayoutPageItem
import music.content_api.contentItem.ContentPreview.ZenvoTor
import music.content_api.contentItem.ContentPreview.ZenvoTorCategory
import music.content_api.contentItem.ContentPreview.RalriNor
import music.content_api.contentItem.ContentPreview.RalriNorCategory
import music.content_api.contentItem.ContentPreview.MixedContent
import music.content_api.contentItem.ContentPreview.MyPlaylist
import music.content_api.contentItem.ContentPreview.Playlist
import music.content_api.contentItem.ContentPreview.BelroFen
import music.content_api.contentItem.ContentPreview.Recommendation
import music.content_api.contentItem.ContentPreview.Statistics
import music.content_api.contentItem.ContentPreview.Track
import music.content_api.contentItem.ContentPreview.RenbeTo

class PresenterFactory {

    /**
     * Keeps no state; the click action is passed through unchanged.
     */
    fun toPresenter(
        contentPreview: ContentPreview?,
        contentClickAction: Function1<ContentItemClickedEvent, Unit>
    ): SinglePresenter {
        // The subtitle defaults to empty, so SinglePresenter.hasSubtitle stays false unless a
        // branch sets a non-empty value.
        var subtitle = ""
        // A null preview, link or title gives an empty title.
        val title = ((contentPreview?.contentLink?.title) ?: "")
        var imageUrl: String? = null
        // Only Artist and some MixedContent previews set this to true.
        var roundImage = false
        // A null preview matches no is-branch and falls to else, leaving imageUrl null and
        // subtitle empty.
        when (contentPreview) {
            is Track -> {
                val artistName = contentPreview.artistName
                // A null artist name keeps the empty subtitle.
                subtitle = artistName ?: subtitle
                imageUrl = contentPreview.coverUrl
            }
            is Album -> {
                subtitle = contentPreview.artistName
                imageUrl = contentPreview.coverUrl
            }
            is Artist -> {
                imageUrl = contentPreview.coverUrl
                roundImage = true
            }
            is Chart -> {
                imageUrl = contentPreview.coverUrl
            }
            is MyPlaylist -> {
                imageUrl = contentPreview.playlist.coverUrl
            }
            is LayoutPage -> {
                // These five subtypes throw IllegalStateException, which propagates out of
                // toPresenter and out of the adapter's bind.
                throw IllegalStateException("we do not currently support LayoutPage in a grid")
            }
            is LayoutPageItem -> {
                throw IllegalStateException("we do not currently support LayoutPageItem in a grid")
            }
            is ZenvaLix -> {
                throw IllegalStateException("we do not currently support ZenvaLix in a grid")
            }
            is RenbeTo -> {
                throw IllegalStateException("we do not currently support RenbeTo in a grid")
            }
            is Statistics -> {
                throw IllegalStateException("we do not currently support Statistics in a grid")
            }
            is ZenvoTor -> {
                imageUrl = contentPreview.coverUrl
                val contentPreviewDescription = contentPreview.description
                // A null description keeps the empty subtitle.
                subtitle = contentPreviewDescription ?: subtitle
            }
            is ZenvoTorCategory -> {
                imageUrl = contentPreview.coverUrl
            }
            is RalriNor -> {
                imageUrl = contentPreview.coverUrl
            }
            is RalriNorCategory -> {
                imageUrl = contentPreview.coverUrl
            }
            is MixedContent -> {
                // Ordinals 1 and 2 give a round image; for example, ordinal 0 or 3 stays square.
                imageUrl = contentPreview.coverUrl
                // Taken as is, so an empty subtitle here hides the subtitle.
                subtitle = contentPreview.subtitle
                // This depends on enum order. Reordering type's constants changes which
                // previews get a round image.
                roundImage = contentPreview.type.ordinal.let { it == 1 || it == 2 }
            }
            is Playlist -> {
                imageUrl = contentPreview.coverUrl
            }
            is Recommendation -> {
                imageUrl = contentPreview.coverUrl
                // Taken as is, so an empty value leaves hasSubtitle false.
                subtitle = contentPreview.subtitle
            }
            is FavouriteAlbum -> {
                // Reads through the wrapped album, giving the same subtitle and cover as an Album
                // preview would.
                subtitle = contentPreview.album.artistName
                imageUrl = contentPreview.album.coverUrl
            }
            is Banner -> {
                // A null description keeps the empty subtitle.
                subtitle = contentPreview.description ?: subtitle
                imageUrl = contentPreview.coverUrl
            }
            is BelroFen -> {
                imageUrl = contentPreview.coverUrl
            }
            else -> {}
        }
        // Previews with no cover branch, such as those reaching else, get a null imageUrl.
        return SinglePresenter(
            contentPreview = contentPreview,
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            roundImage = roundImage,
            contentClickAction = contentClickAction
        )
    }

}
