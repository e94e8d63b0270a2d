/*
 * Applies one prestart on/off value by rebuilding the subscriptions kept in the controller's
 * disposables.
 */
package app.playback3

import app.rx.subscribeCompletable
import utils.addDisposable

class PrestartToggleHandler(private val owner: PrestartController) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Clearing first means false stops both subscriptions, and a repeated true never doubles
        // them.
        owner.disposables.clear()

        // When true, it starts the player prestarter and watches next-track playback states, and
        // adds both subscriptions to the shared disposables.
        if (it) {
            owner.playerPrestarter.value
                .build()
                .subscribeCompletable()
                .addDisposable(owner.disposables)

            owner.nextTrackSource.value
                .build()
                .switchMapCompletable(PlaybackStateMapper(owner))
                .subscribeCompletable()
                .addDisposable(owner.disposables)
        }
    }
}
