/*
 * Defines the closed set of row models a list can hold, each fixed at construction with a Long key
 * and a selectable flag. Most subtypes are data classes that bundle content previews, playback
 * state and click callbacks, so an item carries behaviour as well as data. Keys are built in one
 * of three ways: by hashing a string made of a type prefix, a position index and a content id; by
 * hashing a caller-supplied identifier; or from a constant for rows that take no identifying data.
 * Because the class is sealed, a `when` over ListItem can be exhaustive over the subtypes declared
 * here.
 */
package app.listitem

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview
import playback.CurrentTrackState
import app.content.ixnofen.ContentIxnoFenOptions

/**
 * Every computed key is a String or Any hashCode widened to Long, so it lies within the Int range,
 * and the literal keys fit there too. No subtype overrides key or selectable.
 */
sealed class ListItem(open val key: Long, open val selectable: Boolean) {

    // These three items are never constructed and carry no state.
    class RadioPlayButtonListItem protected constructor() : ListItem(0L, selectable = false) {
        /**
         * Any two instances compare equal whenever the other object is of the same class, since
         * there are no fields to compare.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RadioPlayButtonListItem
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "RadioPlayButtonListItem(playAction=null, title=null)"
    }

    class CreatePlaylistItem protected constructor() : ListItem(0L, selectable = false) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CreatePlaylistItem
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "CreatePlaylistItem(clickAction=null)"
    }

    class AddSongToPlayListItem protected constructor() : ListItem(0L, selectable = false) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AddSongToPlayListItem
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "AddSongToPlayListItem(clickAction=null)"
    }

    /**
     * The data class includes clickAction in equals, and lambdas compare by identity, so two items
     * built with separately created lambdas are unequal even when every other field matches. The
     * key joins internalIndex and trackId as text. For example, index 3 with a trackId that prints
     * as 42 hashes "342" to 50673, and index 34 with trackId 2 yields the same string and key. The
     * overridden properties come from PageItem.
     */
    data class TrackListItem(
        override val track: ContentPreview.Track,
        override val internalIndex: Int,
        val currentTrackState: CurrentTrackState,
        val clickAction: (ContentItemClickedEvent) -> Unit,
        val enableContextMenuWhenNotAvailable: Boolean = false,
        override val isAvailable: Boolean = true,
        val customSubtitle: String? = null,
    ) : ListItem("$internalIndex${track.trackId}".hashCode().toLong(), selectable = false), PageItem

    /**
     * Uses the TrackListItem key scheme with albumid, so the same album at two positions gets two
     * keys, while the same album and index always reproduce one key.
     */
    data class AlbumListItem(
        val album: ContentPreview.Album,
        val internalIndex: Int,
        val clickAction: (ContentItemClickedEvent) -> Unit,
        val isAvailable: Boolean = true,
        val enableContextMenuWhenNotAvailable: Boolean = false,
    ) : ListItem(key = "$internalIndex${album.albumid}".hashCode().toLong(), selectable = false)

    data class IndexedAlbumListItem(
        val album: ContentPreview.Album,
        val internalIndex: Int,
        val isAvailable: Boolean = true,
        val clickAction: (ContentItemClickedEvent) -> Unit
    ) : ListItem(key = "$internalIndex${album.albumid}".hashCode().toLong(), selectable = false)

    /**
     * Shares its key formula with TrackListItem and IndexNoCoverTrackListItem, so any of these
     * three built from the same track and index produce the same key.
     */
    data class IndexedTrackListItem(
        override val track: ContentPreview.Track,
        override val internalIndex: Int,
        val currentTrackState: CurrentTrackState,
        val clickAction: (ContentItemClickedEvent) -> Unit,
        override val isAvailable: Boolean = true,
        val highlight: Boolean = false,
    ) : ListItem(key = "$internalIndex${track.trackId}".hashCode().toLong(), selectable = false), PageItem

    /**
     * The key depends only on the title, so the items, state and callbacks can change without
     * changing the key, and two lists with the same title share one. customBottomSpacing is
     * nullable but has no default, so every caller must pass it, even if only as null.
     */
    data class ContentList(
        val title: String,
        val contentItems: List<ContentPreview>,
        val currentTrackState: CurrentTrackState,
        val showAllAction: () -> Unit,
        val contentClickAction: (ContentItemClickedEvent) -> Unit,
        val showIndex: Boolean = true,
        val customBottomSpacing: Int?,
    ) : ListItem("listCollectionListItem$title".hashCode().toLong(), selectable = false)

    data class IndexNoCoverTrackListItem(
        override val track: ContentPreview.Track,
        override val internalIndex: Int,
        val currentTrackState: CurrentTrackState,
        val clickAction: (ContentItemClickedEvent) -> Unit,
        override val isAvailable: Boolean = true,
        val highlight: Boolean = false,
    ) : ListItem(key = "$internalIndex${track.trackId}".hashCode().toLong(), selectable = false), PageItem

    /**
     * The key comes from the id behind a fixed prefix. contentPreview may be null and plays no
     * part in the key.
     */
    data class PromoSingle(
        val id: String,
        val trackingTitle: String,
        val contentPreview: ContentPreview?,
        val clickAction: (ContentItemClickedEvent) -> Unit,
    ) : ListItem("PromoSingle$id".hashCode().toLong(), selectable = false)

    data class Single(
        val id: String,
        val trackingTitle: String,
        val contentPreview: ContentPreview?,
        val clickAction: (ContentItemClickedEvent) -> Unit,
    ) : ListItem("Single$id".hashCode().toLong(), selectable = false)

    data class LargeSingle(
        val id: String,
        val trackingTitle: String,
        val contentPreview: ContentPreview?,
        val clickAction: (ContentItemClickedEvent) -> Unit,
    ) : ListItem("Single$id".hashCode().toLong(), selectable = false)

    /**
     * The only subtype here that passes selectable = true. Its key uses contentLink.id, which is
     * available on any ContentPreview variant rather than on one specific kind.
     */
    data class ContentGridItem(
        val contentPreview: ContentPreview,
        val internalIndex: Int,
        val clickAction: (ContentItemClickedEvent) -> Unit,
        val isAvailable: Boolean = true,
        val highlight: Boolean = false,
    ) : ListItem("$internalIndex${contentPreview.contentLink.id}".hashCode().toLong(), selectable = true)

    /**
     * Same key formula as ContentGridItem but not selectable, so one preview at one index gives
     * both types the same key.
     */
    data class ContentSearchNavigationItem(
        val contentPreview: ContentPreview,
        val internalIndex: Int,
        val clickAction: (ContentItemClickedEvent) -> Unit,
        val isAvailable: Boolean = true,
    ) : ListItem("$internalIndex${contentPreview.contentLink.id}".hashCode().toLong(), selectable = false)

    data class ArtistListItem(
        val artist: ContentPreview.Artist,
        val internalIndex: Int,
        val clickAction: (ContentItemClickedEvent) -> Unit
    ) : ListItem(key = "$internalIndex${artist.artistId}".hashCode().toLong(), selectable = false)

    data class PlaylistListItem(
        val playlist: ContentPreview.Playlist,
        val internalIndex: Int,
        val clickAction: (ContentItemClickedEvent) -> Unit
    ) : ListItem(key = "$internalIndex${playlist.contentLink.id}".hashCode().toLong(), selectable = false)

    data class MyPlaylistListItem(
        val playlist: ContentPreview.MyPlaylist,
        val internalIndex: Int,
        val clickAction: (ContentItemClickedEvent) -> Unit
    ) : ListItem(key = "$internalIndex${playlist.contentLink.id}".hashCode().toLong(), selectable = false)

    /**
     * Only imageURL, title and subTitle feed the key. A null imageURL prints as "null" in the
     * template, so a null imageURL with title "A" and an empty subTitle hashes the string "nullA".
     * The flags and callbacks never affect the key. playAction and shuffleAction may be null,
     * while favouriteClickedAction and contextMenuClickedAction must always be supplied.
     */
    data class HeaderWithSubtitleAndDescriptionListItem(
        val imageURL: String?,
        val title: String,
        val subTitle: String = "",
        val description: String = "",
        val secondDescription: String = "",
        val isFavourite: Boolean,
        val isRound: Boolean,
        val canFavourite: Boolean = true,
        val disabledFavourite: Boolean = false,
        val hasContextMenu: Boolean = true,
        val showPlayActionButtons: Boolean = true,
        val favouriteClickedAction: () -> Unit,
        val contextMenuClickedAction: () -> Unit,
        val playAction: (() -> Unit)?,
        val shuffleAction: (() -> Unit)?,
        val disabledPlaybackButtons: Boolean = false
    ) : ListItem(key = "$imageURL$title$subTitle".hashCode().toLong(), selectable = false)

    data class CenteredTextInfo(
        val title: String,
        val subText: String
    ) : ListItem(key = "$title$subText".hashCode().toLong(), selectable = false)

    data class HeaderWithCenteredTitleAndSubtitleListItem(
        val imageURL: String?,
        val title: String,
        val subTitle: String,
        val isRound: Boolean,
        val canFavourite: Boolean = false,
        val hasContextMenu: Boolean = true,
        val disabledFavourite: Boolean = false,
        val radioTitle: String,
        val radioPlayAction: () -> Unit
    ) : ListItem(key = "$imageURL$title$subTitle".hashCode().toLong(), selectable = false)

    /**
     * The key is the hashCode of horizontalScrollerIdentifier, which is typed Any, so its
     * stability comes from the object the caller passes. A String or data class identifier gives a
     * value-based key, while an object without its own hashCode gives one tied to that instance.
     */
    data class HorizontalScroller(
        val horizontalScrollerIdentifier: Any,
        val title: String,
        val contentItems: List<ContentPreview>,
        val currentTrackState: CurrentTrackState,
        val ixnoFenPageId: String,
        val showAllAction: () -> Unit,
        val contentClickAction: (ContentItemClickedEvent) -> Unit,
        val contentIxnoFenOptions: ContentIxnoFenOptions? = null,
        val customBottomSpacing: Int? = null,
        val showAllVisible: Boolean = true,
    ) : ListItem(key = horizontalScrollerIdentifier.hashCode().toLong(), selectable = false)

    data class LargeHorizontalScroller(
        val horizontalScrollerIdentifier: Any,
        val title: String,
        val contentItems: List<ContentPreview>,
        val currentTrackState: CurrentTrackState,
        val ixnoFenPageId: String,
        val showAllAction: () -> Unit,
        val contentClickAction: (ContentItemClickedEvent) -> Unit,
        val contentIxnoFenOptions: ContentIxnoFenOptions? = null,
        val customBottomSpacing: Int? = null,
        val showAllVisible: Boolean = true,
    ) : ListItem(key = horizontalScrollerIdentifier.hashCode().toLong(), selectable = false)

    /**
     * The key is the bare text hash with no type prefix, so a MediumTitleItem and a LargeTitleItem
     * with the same text share a key.
     */
    data class MediumTitleItem(
        val text: String,
        val shownInGrid: Boolean,
    ) : ListItem(key = text.hashCode().toLong(), selectable = false)

    data class TitleWithShowAllListItem(
        val title: String,
        val showAllAction: () -> Unit
    ) : ListItem("TitleWithShowAllListItem$title".hashCode().toLong(), selectable = false)

    data class LargeTitleItem(
        val text: String,
        val shownInGrid: Boolean,
    ) : ListItem(key = text.hashCode().toLong(), selectable = false)

    /**
     * Uses a constant key, so any two instances share it. The other constant-key rows below behave
     * the same way.
     */
    data class NavigateToRadioButtonListItem(
        val action: () -> Unit,
        val title: String,
        val subTitle: String,
    ) : ListItem(-1810060422L, selectable = false)

    data class MyPlaylistsFilterOwnerItem(
        val filterByOthersAction: () -> Unit,
        val filterByMeAction: () -> Unit,
        val filterByMeActivated: Boolean,
        val filterByOthersActivated: Boolean
    ) : ListItem(-1917374259L, selectable = false)

    data class FooterListItem(
        val label: String,
        val dividerVisible: Boolean,
    ) : ListItem(key = "FooterListItem$label".hashCode().toLong(), selectable = false)

    data class SearchHistoryTitle(
        val clearAction: () -> Unit
    ) : ListItem(key = -595377140L, selectable = false)

    data class PlayCollectionButtonsListItem(
        val playAction: () -> Unit,
        val shuffleAction: () -> Unit,
        val isEnabled: Boolean,
    ) : ListItem(key = -1327959040L, selectable = false)

    /**
     * The key follows the text alone, so toggling isLoading or replacing the click action keeps
     * the key, while new text gives a new one.
     */
    data class QueueStatus(
        val isLoading: Boolean = false,
        val text: String,
        val queueStatusClickAction: () -> Unit,
    ) : ListItem(key = text.hashCode().toLong(), selectable = false)

    /**
     * This is a plain class, not a data class, so equals and hashCode are identity-based. Two
     * instances with equal fields compare unequal, yet their keys match whenever pagerIdentifier
     * matches.
     */
    class PagerStatisticsItem(
        val pagerIdentifier: String,
        val title: String,
        val ixnoFenPageId: String,
        val statistics: List<ContentPreview.Statistics>,
        val clickAction: (ContentItemClickedEvent) -> Unit,
    ) : ListItem(key = pagerIdentifier.hashCode().toLong(), selectable = false)

    /**
     * Also a plain class with identity equality. The key comes from id only, so count, sizeDimen
     * and action can differ under one key.
     */
    class IdentifiedActionItem(
        val id: String,
        val count: Int,
        val sizeDimen: Int,
        val action: () -> Unit,
    ) : ListItem(key = id.hashCode().toLong(), selectable = false)

    /**
     * Each distinct spacingDimen gives its own key, so two spacers of the same size share one.
     */
    data class SpacingListItem(val spacingDimen: Int) : ListItem(
        key = "SpacingListItem$spacingDimen".hashCode().toLong(),
        selectable = false
    )

    /**
     * Every instance has the same key, but as a plain class each instance is unequal to every
     * other.
     */
    class PlaceholderListItem : ListItem(key = 1674318617L, selectable = false)
    /**
     * A single shared instance, so every use of it is equal to every other and carries the same
     * key.
     */
    object BlankListItem : ListItem(key = 2001303836L, selectable = false)
}
