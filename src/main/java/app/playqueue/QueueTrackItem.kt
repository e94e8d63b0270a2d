package app.playqueue

import app.result.Result
import app.wrappers.ClickEvent
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

class QueueTrackItem(
    val queueTrack: QueueTrack,
    val hidePreview: Boolean,
    val queueListItemClickUseCase: ClickEventHandler,
    val linkState: Result?
) {
    /**
     * Each lazy flag is computed at first read and then reused.
     */
    private val currentLaneFlag: Boolean by lazy { queueTrack.laneType == LaneType.Current }

    // set for the current lane once the playback state is Success
    val controlFlag: Boolean by lazy {
        isCurrentLane() && linkState is Result.Success
    }
    private val transitionFlag: Boolean by lazy {
        isCurrentLane() && linkState is Result.Loading
    }
    /**
     * Shown only for preview tracks while hidePreview is false. hidePreview follows the endless
     * play state.
     */
    val previewOnlyFlag: Boolean by lazy { queueTrack.laneType == LaneType.Preview && !hidePreview }

    // preview tracks are clickable only with hidePreview set, other lanes except the current one always
    val clickableFlag: Boolean by lazy {
        if (queueTrack.laneType == LaneType.Preview && hidePreview) {
            true
        } else {
            queueTrack.laneType != LaneType.Preview && queueTrack.laneType != LaneType.Current
        }
    }

    /** The track and click sink under the names that the row bindings read. */
    @JvmField val track = queueTrack
    @JvmField val clickEvents = queueListItemClickUseCase

    @JvmField val iconImage = lazy { queueTrack.trackPreview.coverUrl }
    val coverUrl by iconImage

    @JvmField val titleText = lazy { queueTrack.trackPreview.contentLink.title }
    val title by titleText
    /**
     * A missing artist name shows as "---".
     */
    @JvmField val artistText = lazy { queueTrack.trackPreview.artistName ?: "---" }
    val artistName: String by artistText

    fun isCurrentLane(): Boolean = currentLaneFlag

    /** A tap on a history row (TrackRowBindingImpl) is this item's click. */
    fun onRemoveClicked() = onClick()

    fun onClick() {
        // Taps on non-clickable items are ignored. Current tracks never send a click event, and
        // Preview tracks only do so with hidePreview set.
        if (clickableFlag) {
            queueListItemClickUseCase.accept(ClickEvent(queueTrack, ClickEvent.EventOrigin.Click))
        }
    }
}
