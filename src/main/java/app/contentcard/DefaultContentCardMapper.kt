/*
 * Builds the context-menu header card for a content preview by choosing a layout per preview
 * subtype. Artists, playlists and charts show only a centered title. Albums, recommendations and
 * tracks show a title and subtitle, and tracks also show a clock-style duration. A personal
 * playlist reuses its wrapped playlist's card, and any other subtype gets an empty card. Corner
 * radii are read from the context's resources on each call.
 */
package app.contentcard

import android.content.Context
import com.e247.telmore.R
import contextmenu.model.ContextOptionHeaderItem
import app.format.TimeFormatter
import music.content_api.contentItem.ContentPreview

class DefaultContentCardMapper(private val timeFormatter: TimeFormatter) : ContentCardMapper {
    override fun createCard(
        contentPreview: ContentPreview,
        context: Context
    ): ContextOptionHeaderItem {
        return when (contentPreview) {
            is ContentPreview.Artist -> {
                ContextOptionHeaderItem(
                    image = contentPreview.coverUrl,
                    centeredTitle = contentPreview.contentLink.title,
                    cornerRadius = context.resources.getDimension(R.dimen.coverXS) / 2
                )
            }
            is ContentPreview.Album -> {
                ContextOptionHeaderItem(
                    image = contentPreview.coverUrl,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius),
                    title = contentPreview.contentLink.title,
                    subtitle = contentPreview.artistName
                )
            }
            is ContentPreview.Track -> {
                ContextOptionHeaderItem(
                    image = contentPreview.coverUrl,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius),
                    title = contentPreview.contentLink.title,
                    subtitle = contentPreview.artistName ?: "",
                    durationString = timeFormatter.formatClock(contentPreview.duration)
                )
            }
            is ContentPreview.Playlist -> {
                ContextOptionHeaderItem(
                    image = contentPreview.coverUrl,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius),
                    centeredTitle = contentPreview.contentLink.title
                )
            }
            is ContentPreview.Recommendation -> {
                ContextOptionHeaderItem(
                    image = contentPreview.coverUrl,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius),
                    title = contentPreview.contentLink.title,
                    subtitle = contentPreview.subtitle
                )
            }
            is ContentPreview.Chart -> {
                ContextOptionHeaderItem(
                    image = contentPreview.coverUrl,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius),
                    centeredTitle = contentPreview.contentLink.title
                )
            }
            is ContentPreview.MyPlaylist -> {
                // Calls createCard again with the wrapped playlist, so this item gets exactly the
                // same card as a plain playlist.
                createCard(contentPreview.playlist, context)
            }
            is ContentPreview.ZenvoTor -> {
                ContextOptionHeaderItem(
                    image = contentPreview.coverUrl,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius),
                    title = contentPreview.contentLink.title,
                    subtitle = ""
                )
            }
            else -> {
                // Any other subtype still gets a card, with an empty image and empty text and the
                // standard corner radius.
                ContextOptionHeaderItem(
                    image = "",
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius),
                    title = "",
                    subtitle = "",
                    centeredTitle = ""
                )
            }
        }
    }
}
