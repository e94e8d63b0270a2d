/*
 * Maps each ContentGridItem to the display state its card needs, choosing by the preview's
 * subtype. create starts from defaults: empty subtitle, square image, context menu shown, one
 * line, and availability taken from the item. Each branch of a single when overrides some of these
 * and yields the cover URL. Track and Album also combine the item's availability with subscription
 * availability, and five subtypes throw instead of producing a card.
 */
package app.content.ui

import android.content.Context
import app.listitem.ListItem as PageItem
import music.content_api.contentItem.ContentPreview

class ContentGridItemPresenterFactory(context: Context) {
    fun create(item: PageItem.ContentGridItem): ContentGridItemPresenter {
        val title = item.contentPreview.contentLink.title
        var subtitle = ""
        var availableInfinite = item.isAvailable
        var roundImage = false
        var showContextMenu = true
        var maxLines = 1

        // Branches that set nothing keep the defaults; a subtype not listed falls to else, giving
        // a card with a null image and default settings.
        val imageUrl: String? = when (item.contentPreview) {
            is ContentPreview.Track -> {
                showContextMenu = true
                roundImage = false
                maxLines = 1
                // A null artist name keeps the empty subtitle.
                subtitle = item.contentPreview.artistName ?: subtitle
                // Example: item available true and availableInSubscription false gives false; the
                // subscription flag can only lower availability, never raise it.
                availableInfinite = item.contentPreview.availableInSubscription && availableInfinite
                item.contentPreview.coverUrl
            }
            is ContentPreview.Album -> {
                showContextMenu = true
                maxLines = 1
                roundImage = false
                subtitle = item.contentPreview.artistName
                availableInfinite = item.contentPreview.availableInSubscription && availableInfinite
                item.contentPreview.coverUrl
            }
            is ContentPreview.Artist -> {
                showContextMenu = true
                maxLines = 1
                roundImage = true
                item.contentPreview.coverUrl
            }
            is ContentPreview.Chart -> {
                showContextMenu = false
                maxLines = 1
                item.contentPreview.coverUrl
            }
            is ContentPreview.MyPlaylist -> {
                showContextMenu = true
                maxLines = 1
                item.contentPreview.playlist.coverUrl
            }
            is ContentPreview.BelroFen -> {
                showContextMenu = false
                maxLines = 1
                item.contentPreview.coverUrl
            }
            is ContentPreview.Playlist -> {
                showContextMenu = true
                maxLines = 1
                item.contentPreview.coverUrl
            }
            is ContentPreview.MixedContent -> {
                showContextMenu = true
                maxLines = 1
                subtitle = item.contentPreview.subtitle
                // context types at ordinals 1 and 2 are shown with a round image
                roundImage = when (item.contentPreview.contextType.ordinal) {
                    1 -> {
                        true
                    }
                    2 -> {
                        true
                    }
                    else -> {
                        // Example: ordinal 0 or 3 gives a square image.
                        false
                    }
                }
                item.contentPreview.coverUrl
            }
            is ContentPreview.Recommendation -> {
                showContextMenu = true
                // The only branch that raises maxLines, to 2.
                maxLines = 2
                subtitle = item.contentPreview.subtitle
                item.contentPreview.coverUrl
            }
            is ContentPreview.ZenvoTor -> {
                showContextMenu = true
                maxLines = 1
                // A null description leaves the empty subtitle in place.
                item.contentPreview.description?.let {
                    subtitle = it
                }
                item.contentPreview.coverUrl
            }
            is ContentPreview.ZenvoTorCategory -> {
                showContextMenu = false
                maxLines = 1
                item.contentPreview.coverUrl
            }
            is ContentPreview.LayoutPage -> {
                // These five subtypes throw, so a grid containing one fails when its card is
                // bound, since the delegate calls create on every bind.
                throw IllegalStateException("we do not currently support LayoutPage in a grid")
            }
            is ContentPreview.LayoutPageItem -> {
                throw IllegalStateException("we do not currently support LayoutPageItem in a grid")
            }
            is ContentPreview.ZenvaLix -> {
                throw IllegalStateException("we do not currently support ZenvaLix in a grid")
            }
            is ContentPreview.RenbeTo -> {
                throw IllegalStateException("we do not currently support RenbeTo in a grid")
            }
            is ContentPreview.Statistics -> {
                throw IllegalStateException("we do not currently support Statistics in a grid")
            }
            is ContentPreview.RalriNor -> {
                showContextMenu = false
                maxLines = 1
                item.contentPreview.coverUrl
            }
            is ContentPreview.RalriNorCategory -> {
                showContextMenu = false
                maxLines = 1
                item.contentPreview.coverUrl
            }
            is ContentPreview.FavouriteAlbum -> {
                showContextMenu = true
                maxLines = 1
                subtitle = item.contentPreview.album.artistName
                item.contentPreview.album.coverUrl
            }
            is ContentPreview.Banner -> {
                showContextMenu = true
                maxLines = 1
                subtitle = item.contentPreview.description ?: subtitle
                item.contentPreview.coverUrl
            }
            else -> null
        }
        // highlight and clickAction come straight from the item, and contentPreview is kept so the
        // source preview stays reachable from the presenter.
        return ContentGridItemPresenter(
            contentPreview = item.contentPreview,
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            roundImage = roundImage,
            available = availableInfinite,
            highlight = item.highlight,
            clickAction = item.clickAction,
            contextMenuIsAvailable = showContextMenu,
            maxLines = maxLines
        )
    }
}
