/*
 * Claims list positions that hold a ContentIxnoFenListItem and inflates a data-bound row into a
 * holder. On bind it reads the item's preview subtype to set local display values, then assigns
 * one ContentIxnoFenItemPresenter to the binding. The presenter factory supplies the Context,
 * which is used to read the corner radius dimension and to format album subtitles. The methods
 * rely on each other: binding casts blindly, so it depends on the type check and on holders
 * created here.
 */
package music.contentsubscroller

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import music.content_api.contentItem.chart.domain.model.ChartType
import app.content.ixnofen.AlbumSubtitleFormatter
import app.content.ixnofen.ContentIxnoFenListItem
import app.ui.binding2.LottieItemBinding2
import com.e247.telmore.R
import content.ContentType
import music.content_api.contentItem.ContentPreview
import og.b_2

/**
 * Builds a ContentIxnoFenItemPresenter from a ContentIxnoFenListItem, choosing cover,
 * texts, cover shape and context menu by preview type.
 */
class ContentIxnoFenDelegate(
    val presenterFactory: ContentIxnoFenItemPresenterFactory
) : b_2<Any>() {

    /**
     * Claims a position only when the element there is a ContentIxnoFenListItem.
     */
    override fun a(position: Int, items: Any): Boolean = (items as List<*>)[position] is ContentIxnoFenListItem

    /**
     * Both casts are unchecked, so an item of another type or a holder made elsewhere throws
     * ClassCastException.
     */
    override fun b(items: Any, position: Int, viewHolder: RecyclerView.ViewHolder, list: List<*>) {
        val item: ContentIxnoFenListItem = (items as List<*>)[position] as ContentIxnoFenListItem
        val holder = viewHolder as ContentIxnoFenViewHolder

        val contentPreview = item.contentPreview
        val title = item.contentPreview.contentLink.title
        val context = presenterFactory.context
        val options = item.contentIxnoFenOptions

        // There is no initializer, so every branch must assign this once or call error; the
        // compiler enforces it.
        val coverUrl: String?
        var subTitle = ""
        var artistName = ""
        var roundCover = false
        var contextMenuIsAvailable = true
        var maxLines = 1
        when (contentPreview) {
            is ContentPreview.Track -> {
                coverUrl = contentPreview.coverUrl
                // orEmpty turns a missing artist into an empty string, so the presenter's
                // emptiness flag treats it as absent.
                artistName = contentPreview.artistName.orEmpty()
            }

            is ContentPreview.ZenvoTor -> {
                coverUrl = contentPreview.coverUrl
                artistName = contentPreview.description.orEmpty()
            }

            is ContentPreview.Recommendation -> {
                coverUrl = contentPreview.coverUrl
                // Recommendations are the only previews allowed two lines of text.
                maxLines = 2
                artistName = contentPreview.subtitle
                // Album recommendations lose the context menu, and every other recommendation
                // keeps it.
                contextMenuIsAvailable = contentPreview.contentLink.contentType != ContentType.Album
            }

            is ContentPreview.Banner -> {
                coverUrl = contentPreview.coverUrl
                artistName = contentPreview.description.orEmpty()
            }

            is ContentPreview.Artist -> {
                coverUrl = contentPreview.coverUrl
                roundCover = true
            }

            is ContentPreview.Album -> {
                coverUrl = contentPreview.coverUrl
                // A null options object counts as false, so the release-date subtitle appears only
                // when options exist and the flag is true.
                subTitle = if (options?.showAlbumReleaseDate == true) AlbumSubtitleFormatter.formatSubtitle(
                    contentPreview,
                    context
                ) else ""
                artistName = contentPreview.artistName
            }

            is ContentPreview.FavouriteAlbum -> {
                // Cover, subtitle and artist are all read from the wrapped album, which gives the
                // same output as a plain Album.
                coverUrl = contentPreview.album.coverUrl
                subTitle = if (options?.showAlbumReleaseDate == true) AlbumSubtitleFormatter.formatSubtitle(
                    contentPreview.album,
                    context
                ) else ""
                artistName = contentPreview.album.artistName
            }

            is ContentPreview.Playlist -> {
                coverUrl = contentPreview.coverUrl
            }

            is ContentPreview.RalriNor -> {
                coverUrl = contentPreview.coverUrl
                // These category-like previews, through BelroFen, always hide the context menu.
                contextMenuIsAvailable = false
            }

            is ContentPreview.RalriNorCategory -> {
                coverUrl = contentPreview.coverUrl
                contextMenuIsAvailable = false
            }

            is ContentPreview.ZenvoTorCategory -> {
                coverUrl = contentPreview.coverUrl
                contextMenuIsAvailable = false
            }

            is ContentPreview.BelroFen -> {
                coverUrl = contentPreview.coverUrl
                contextMenuIsAvailable = false
            }

            is ContentPreview.Chart -> {
                coverUrl = contentPreview.coverUrl
                // Album charts hide the menu, which mirrors the rule for album recommendations.
                contextMenuIsAvailable = contentPreview.contentLink.chartType != ChartType.ALBUM
            }

            is ContentPreview.MyPlaylist -> {
                coverUrl = contentPreview.playlist.coverUrl
            }

            is ContentPreview.MixedContent -> {
                coverUrl = contentPreview.coverUrl
                artistName = contentPreview.subtitle
                // The second and third context types are shown with a round cover
                roundCover = contentPreview.contextType.ordinal.let { it == 1 || it == 2 }
            }

            is ContentPreview.Statistics -> {
                // The type check accepts these items too, so binding one throws
                // IllegalStateException instead of showing a row.
                error("we do not currently support Statistics in a scroller")
            }

            is ContentPreview.LayoutPage -> {
                error("we do not currently support LayoutPage in a scroller")
            }

            is ContentPreview.LayoutPageItem -> {
                error("we do not currently support LayoutPageItem in a scroller")
            }

            is ContentPreview.ZenvaLix -> {
                error("we do not currently support ZenvaLix in a scroller")
            }

            is ContentPreview.RenbeTo -> {
                error("we do not currently support RenbeTo in a scroller")
            }

            else -> {
                // Unlisted preview types get no cover, which becomes an empty string below, and
                // the default texts.
                coverUrl = null
            }
        }

        // Integer division runs before the conversion: a height of 121 gives 60f, which is about
        // half the side of a square cover.
        val cornerRadius = if (roundCover) {
            (item.coverImageHeight / 2).toFloat()
        } else {
            // getDimension returns the resource converted to pixels for the current display.
            context.resources.getDimension(R.dimen.content_corner_radius)
        }

        // Arguments are positional. artistName fills the presenter's subTitle slot and the local
        // subTitle fills its description slot. maxLines is named but sits in its own position, so
        // internalIndex may follow it unnamed.
        holder.binding.item = ContentIxnoFenItemPresenter(
            item.contentPreview,
            coverUrl ?: "",
            title,
            artistName,
            subTitle,
            roundCover,
            item.coverImageHeight,
            item.currentTrackState,
            cornerRadius,
            item.clickAction,
            contextMenuIsAvailable,
            maxLines = maxLines,
            item.internalIndex
        )
    }

    /**
     * attachToParent is false because RecyclerView attaches item views itself.
     */
    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding: LottieItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.content_ixnofen_list_item,
            parent,
            false
        )
        return ContentIxnoFenViewHolder(binding)
    }

    /**
     * Keeping the binding lets the bind step set its item without looking up views.
     */
    class ContentIxnoFenViewHolder(
        val binding: LottieItemBinding2
    ) : RecyclerView.ViewHolder(binding.root)
}
