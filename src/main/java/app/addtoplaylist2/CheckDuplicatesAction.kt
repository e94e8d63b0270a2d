/*
 * Adds the view model's pending items to a playlist, asking first whether duplicates may be added.
 * The first request asks the use case to check for duplicates. If it fails with TrackIdsException,
 * the action posts a dialog through the view model's UI relay. Each dialog button sends the same
 * request again with a different duplicate mode. The retries report to the no-op logger objects in
 * this package.
 */
package app.addtoplaylist2

import app.calveza.PlaybackEventConsumer
import app.playlist.ops.TrackIdsException
import app.playlists.mine.AddContentItemToPlaylistRequest
import app.rx.subscribeSingleOnMainThreadWithError
import com.e247.telmore.R
import content.contextmenu.SortBottomSheetEvent
import dialog.event.DialogEvent
import dialog.event.DialogEventItem
import app.playlist.model.DuplicateMode
import music.content_api.contentItem.ContentPreview

/**
 * Holds no state of its own; each call reads the current request items from the view model.
 */
class CheckDuplicatesAction(
    private val navigator: PlaybackEventConsumer,
    private val viewModel: AddToPlaylistViewModel,
    private val playlist: ContentPreview.MyPlaylist
) : Function0<Unit> {


    override fun invoke() {
        // The sort bottom sheet event is sent before the request is built, so it goes out even if
        // the request later fails.
        navigator.accept(SortBottomSheetEvent())
        val addToPlaylistRequest = AddContentItemToPlaylistRequest(
            addToPlaylistRequestItems = viewModel.addToPlaylistRequestItems,
            playlistId = playlist.playlist.contentLink.id,
            duplicatesBehaviour = DuplicateMode.CHECK_DUPLICATES
        )
        // Success is ignored, and errors other than TrackIdsException produce no dialog. This
        // request is kept so the dialog buttons can copy it, which keeps the same items and
        // playlist id and changes only the duplicate mode.
        viewModel.addToPlaylistUseCase.execute(addToPlaylistRequest)
            .subscribeSingleOnMainThreadWithError(NoOpUnitAction) { error ->
                if (error is TrackIdsException) {
                    viewModel.uiEventRelay.accept(
                        DialogEvent(
                            title = viewModel.eventTracker.getString(R.string.MyMusicDuplicateTrackPrompTitle),
                            subtitle = if (error.trackIds.size == 1) {
                                viewModel.eventTracker.getString(R.string.MyMusicDuplicateExplanationTextOneTrack)
                            } else {
                                viewModel.eventTracker.getFormattedString(R.string.MyMusicDuplicateExplanationTextMultipleTracks, error.trackIds.size)
                            },
                            items = if (error.trackIds.size == 1) {
                                listOf(
                                    DialogEventItem(title = viewModel.eventTracker.getString(R.string.Add)) {
                                        viewModel.addToPlaylistUseCase.execute(addToPlaylistRequest.copy(duplicatesBehaviour = DuplicateMode.ALLOW_DUPLICATES))
                                            .subscribeSingleOnMainThreadWithError(SingleAddSuccessLogger, SingleAddErrorLogger)
                                    },
                                    DialogEventItem(title =  viewModel.eventTracker.getString(R.string.Cancel))
                                )
                            } else {
                                listOf(
                                    DialogEventItem(title = viewModel.eventTracker.getString(R.string.Button_AddAll)) {
                                        viewModel.addToPlaylistUseCase.execute(addToPlaylistRequest.copy(duplicatesBehaviour = DuplicateMode.ALLOW_DUPLICATES))
                                            .subscribeSingleOnMainThreadWithError(AddAllSuccessLogger, AddAllErrorLogger)
                                    },
                                    DialogEventItem(title = viewModel.eventTracker.getString(R.string.Button_AddMissing)) {
                                        viewModel.addToPlaylistUseCase.execute(addToPlaylistRequest.copy(duplicatesBehaviour = DuplicateMode.SKIP_DUPLICATES))
                                            .subscribeSingleOnMainThreadWithError(AddMissingSuccessLogger, AddMissingErrorLogger)
                                    },
                                    DialogEventItem(title = viewModel.eventTracker.getString(R.string.Cancel))
                                )
                            },
                            null
                        )
                    )
                }
            }
    }
}
