/*
 * Wraps the plain add-tracks use case with feedback: success shows the added event, and a failure
 * is logged and shows the not-added event through AddTracksErrorHandler.
 */
package app.playqueue.addtracks

import addtoqueue.AddTracksRequest
import audiofocus.AudioFocusProvider
import dialog.event.DialogEventType
import io.reactivex.rxjava3.core.Completable

internal class AddTracksWithToastUseCaseImpl(
        private val addTracksUseCase: AddTracksUseCase,
        val toaster: AudioFocusProvider
) : AddTracksWithToastUseCase {

    override fun map(param: AddTracksRequest): Completable =
            addTracksUseCase.map(param)
                    .doOnComplete {
                        toaster.show(DialogEventType.AddedToQueue)
                    }.doOnError(AddTracksErrorHandler(this))
                    .onErrorComplete()
}
