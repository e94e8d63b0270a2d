/*
 * Checks the current queue for priority-lane tracks and, if any are found, shows a dialog that
 * offers to discard or keep them. build first reads a setting, and when the warning is turned off
 * it returns a Completable that is already complete. Otherwise it takes the tracks from
 * trackSource, keeps those whose laneType is Priority, and builds the dialog text from the first
 * of them and the count of the rest. Both dialog options receive this use case, and a stream
 * derived from priorityTracksSource is passed as the dialog's last argument.
 */
package app.playqueue.usecase


import app.tracking.TrackingEventSink
import com.e247.telmore.R
import dialog.event.DialogEvent
import dialog.event.DialogEventItem
import extensions.toCompletableWithArg
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import music.queue.playqueue.CurrentQueueTrackMaybe
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueTracksSourceType
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator
import app.settings.usecase.SettingValueSource
import resources.StringResolver
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

class PriorityTrackWarningUseCase(
        val trackSource: QueueTracksSourceType,
        val warningSetting: SettingValueSource<SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks.ShowWarning>,
        val dialogs: DialogNavigator,
        val navigator: PlayQueueTrackMover,
        val strings: StringResolver,
        val priorityTracksSource: CurrentQueueTrackMaybe,
        val logger: TrackingEventSink,
) : QueueUpdater {

    override fun build(): Completable {
        // The setting is read when build is called, not when the result is subscribed, so a later
        // change needs a new build call.
        val showWarning = warningSetting.get(SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks)
        if (!showWarning.show) return Completable.complete()
        return trackSource.build()
                .flatMapCompletable {
                    val priorityTracks = it.filter { track -> track.laneType is LaneType.Priority }
                    if (priorityTracks.isEmpty()) {
                        return@flatMapCompletable Completable.complete()
                    }
                    val track = priorityTracks.first()
                    // Example: with three priority tracks, the first gives the title and artist,
                    // and 2 is written into the plural text. With exactly one track, the
                    // single-track text is used.
                    val numberOfOtherPriorityTracks = priorityTracks.size - 1
                    val subTitle = when (numberOfOtherPriorityTracks) {
                        0 -> strings.format(R.string.PriorityQueueWarningSubTitleSingleTrack, track.trackPreview.contentLink.title, track.trackPreview.artistLink.title)
                        else -> strings.format(R.string.PriorityQueueWarningSubTitleMultiple, track.trackPreview.contentLink.title, track.trackPreview.artistLink.title, numberOfOtherPriorityTracks.toString())
                    }
                    // Inside this lambda, this still refers to the use case, so both actions get
                    // access to its fields.
                    dialogs.toCompletableWithArg(DialogEvent(strings.get(R.string.PriorityQueueWarningTitle),
                            subTitle,
                            listOf(DialogEventItem(strings.get(R.string.PriorityQueueWarningDeleteOption), DiscardPriorityTracksAction(this)),
                                    DialogEventItem(strings.get(R.string.PriorityQueueWarningKeepOption), KeepPriorityTrackAction(this))
                            ),
                            // a change of the current track (after the one shown) dismisses the dialog
                            ObservableMap(i0_2(priorityTracksSource.build().distinctUntilChanged())) { true }
                    ))
                }
    }
}
