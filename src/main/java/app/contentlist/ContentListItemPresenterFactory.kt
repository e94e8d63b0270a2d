/*
 * Maps a ContentListItem to a ContentListItemPresenter. For each ContentPreview subtype it picks a
 * subtitle, an artwork URL, round or rounded-corner artwork, and whether long clicks and the
 * context menu act. The title always comes from the preview's contentLink. The index, callback and
 * showIndex pass through unchanged. Five subtypes throw instead, so callers must keep them out of
 * lists. Any subtype not named falls to a default with no artwork.
 */
package app.contentlist

import android.content.Context
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview

class ContentListItemPresenterFactory(private val context: Context) {

    /**
     * Both adapters call this on every bind, so each call builds a fresh presenter and reads the
     * dimension resources again.
     */
    operator fun invoke(contentListItem: ContentListItem): ContentListItemPresenter {
        return contentListItem.contentPreview.let { contentPreview ->
            contentPreview.contentLink.title.let { itemTitle ->
                val itemSubTitle: String
                // These vals have no initial values, so Kotlin's definite-assignment check forces
                // every branch either to assign all four or to throw.
                val artworkUrl: String?
                val circular: Boolean
                val contextMenuIsAvailable: Boolean

                when (contentPreview) {
                    is ContentPreview.Artist -> {
                        // Artist is the only fixed type with round artwork; MixedContent is round
                        // only for some context types.
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = true
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.Track -> {
                        // The two strings are joined with nothing inserted; an empty
                        // featuredArtistsDescription leaves just the artist name.
                        itemSubTitle = contentPreview.artistName + contentPreview.featuredArtistsDescription
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.Album -> {
                        // Album rows show the artist name as the subtitle, with rounded-corner
                        // artwork.
                        itemSubTitle = contentPreview.artistName
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.Playlist -> {
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.Chart -> {
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        // Charts, the category types and RalriNor have no context menu, so long
                        // clicks on them do nothing.
                        contextMenuIsAvailable = false
                    }
                    is ContentPreview.ZenvoTorCategory -> {
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = false
                    }
                    is ContentPreview.RalriNorCategory -> {
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = false
                    }
                    is ContentPreview.BelroFen -> {
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = false
                    }
                    is ContentPreview.Recommendation -> {
                        // Recommendation rows supply their own subtitle.
                        itemSubTitle = contentPreview.subtitle
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.LayoutPage -> {
                        // error throws IllegalStateException, which propagates out of the
                        // adapter's bind. The branch can skip the assignments because error never
                        // returns.
                        error("we do not currently support LayoutPage in a list")
                    }
                    is ContentPreview.LayoutPageItem -> {
                        error("we do not currently support LayoutPageItem in a list")
                    }
                    is ContentPreview.Banner -> {
                        // A null description becomes "", so hasSubtitle is then false.
                        itemSubTitle = contentPreview.description.orEmpty()
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.ZenvoTor -> {
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        // ZenvoTor rows keep the context menu.
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.FavouriteAlbum -> {
                        // FavouriteAlbum reads its artist and cover from the wrapped album.
                        itemSubTitle = contentPreview.album.artistName
                        artworkUrl = contentPreview.album.coverUrl
                        circular = false
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.RalriNor -> {
                        itemSubTitle = ""
                        artworkUrl = contentPreview.coverUrl
                        circular = false
                        // Unlike ZenvoTor, RalriNor rows get no context menu.
                        contextMenuIsAvailable = false
                    }
                    is ContentPreview.MixedContent -> {
                        // The round shape depends on contextType's enum ordinal, so reordering
                        // that enum's constants changes which rows are round.
                        itemSubTitle = contentPreview.subtitle
                        artworkUrl = contentPreview.coverUrl
                        // The context types at ordinal 1 and 2 get round artwork
                        circular = contentPreview.contextType.ordinal.let {
                            it == 1 || it == 2
                        }
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.MyPlaylist -> {
                        itemSubTitle = ""
                        // MyPlaylist takes its cover from the wrapped playlist.
                        artworkUrl = contentPreview.playlist.coverUrl
                        circular = false
                        contextMenuIsAvailable = true
                    }
                    is ContentPreview.ZenvaLix -> {
                        // ZenvaLix, RenbeTo and Statistics also throw, like the layout types.
                        error("we do not currently support ZenvaLix in a list")
                    }
                    is ContentPreview.RenbeTo -> {
                        error("we do not currently support RenbeTo in a list")
                    }
                    is ContentPreview.Statistics -> {
                        error("we do not currently support Statistics in a list")
                    }
                    else -> {
                        // This is the fallback for any other subtype: the null artworkUrl becomes
                        // "" for imageUrl, and the context menu stays on.
                        itemSubTitle = ""
                        artworkUrl = null
                        circular = false
                        contextMenuIsAvailable = true
                    }
                }

                // Round artwork uses half the coverXXS dimension, so a cover of that size becomes
                // a circle. For example, 80 px gives a radius of 40 px. Other rows use
                // small_content_corner_radius. getDimension returns pixels as a Float.
                ContentListItemPresenter(
                    Title = itemTitle,
                    subTitle = itemSubTitle,
                    imageUrl = artworkUrl.orEmpty(),
                    internalIndex = contentListItem.internalIndex,
                    contentListItem = contentListItem,
                    showIndex = contentListItem.showIndex,
                    cornerRadius = if (circular) context.resources.getDimension(R.dimen.coverXXS) / 2 else context.resources.getDimension(R.dimen.small_content_corner_radius),
                    clickAction = contentListItem.clickAction,
                    contextMenuIsAvailable = contextMenuIsAvailable
                )
            }
        }
    }
}
