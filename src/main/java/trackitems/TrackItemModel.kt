/*
 * Builds per-row display state for a track from its preview and the current player state. Display
 * fields are Lazy, so each is computed on its first read and then reused; isCurrentTrack and
 * isPlaying are fixed at construction. The click methods forward an event carrying the track, its
 * index and the gesture type to the supplied action.
 */
package trackitems

import music.content_api.contentItem.ContentPreview
import player.CurrentTrackState
import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.result.Result

class TrackItemModel(
    val track: ContentPreview.Track,
    val index: Int = 0,
    currentTrackState: CurrentTrackState,
    private val titleOverride: String? = null,
    private val contentClickAction: (ContentItemClickedEvent) -> Unit,
    private val isPlayable: Boolean,
    val isHighlighted: Boolean,
    val showNumber: Boolean = false
) {

    val indexValue = lazy { index }
    @JvmField val title: Lazy<String?> = lazy { track.contentLink.title }
    val artistName: Lazy<String> = lazy { track.artistName ?: "" }
    @JvmField val coverUrl: Lazy<String?> = lazy { track.coverUrl }
    /**
     * With no override, the artist name (empty if null) is joined directly to the featured-artists
     * text, so a null artist leaves only that text.
     */
    @JvmField val subtitle: Lazy<String> = lazy { titleOverride ?: (artistName.value + track.featuredArtistsDescription) }
    val availableInSubscription: Lazy<Boolean> = lazy { track.availableInSubscription && isPlayable }
    fun isAvailable() = availableInSubscription.value
    /**
     * True when playable under the subscription or when isHighlighted is set, so an unavailable
     * row can still be highlighted.
     */
    val highlighted: Lazy<Boolean> = lazy { isAvailable() || isHighlighted }
    @JvmField val isCurrentTrack: Boolean
    @JvmField val isPlaying: Boolean

    init {
        val trackId = lazy { track.contentLink.id }
        val parentId = lazy { track.contentLink.parentLink?.id }

        val current = currentTrackState.track
        when {
            // A row counts as current only if both its id and its parent link id match the playing
            // track's, so the same track under another parent does not match; a Loading result
            // also counts as playing.
            !current.isPresent -> {
                isCurrentTrack = false
                isPlaying = false
            }
            else -> {
                isCurrentTrack =
                    trackId.value == current.get().contentLink.id && parentId.value == current.get().contentLink.parentLink?.id
                isPlaying =
                    isCurrentTrack && (currentTrackState.result == Result.Success || currentTrackState.result == Result.Loading)
            }
        }
    }

    fun onClick() = contentClickAction.invoke(ContentItemClickedEvent(track, index, ContentItemClickedEvent.EventType.Click, null))
    fun onLongClick() = contentClickAction.invoke(ContentItemClickedEvent(track, index, ContentItemClickedEvent.EventType.LongClick, null))
    fun onContextMenu() = contentClickAction.invoke(ContentItemClickedEvent(track, index, ContentItemClickedEvent.EventType.ContextMenu, null))
}
