/*
 * Emits the current preview track each time playback progress reports it fully buffered. Each
 * optional track from playerStateSource is delayed 250 ms and deduplicated, and each change
 * switches to a fresh progress subscription that replaces the previous one.
 */
package app.playqueue.addtracks

import app.playback.progress.ProgressPipelineApi
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.CurrentPreviewTrackSource
import java.util.concurrent.TimeUnit

internal class CurrentTrackObservableImpl(
    private val trackRepository: ProgressPipelineApi,
    private val playerStateSource: CurrentPreviewTrackSource
) : CurrentTrackObservable {

    override fun build(): Observable<out ContentPreview.Track> = playerStateSource.build()
        .delay(250L, TimeUnit.MILLISECONDS).distinctUntilChanged()
        .switchMap {
            @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPE_ERROR")
            if (!it.isPresent) {
                // An absent track emits nothing and ends any earlier progress stream through
                // switchMap.
                Observable.empty()
            } else {
                trackRepository
                    .observeProgress()
                    .flatMapMaybe(TrackSelectMaybeFunction(it))
            }
        }
}
