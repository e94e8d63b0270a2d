/*
 * Service callback that stops the service when the logged-in state stream emits SecondVariant and
 * runs shutDownAppUseCase when the task is removed. The single subscription is made in onCreate
 * and cleared in onDestroy.
 */
package media.service

import android.app.Service
import android.content.Intent

import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.sync3.ItemStream
import app.crypto.SealedVariant as LoggedInState

import mediaservice.MediaServiceCallback

import app.airplanemode.state.AirplaneModeToggle

import j9.MiscUtils

class MediaServiceDelegate(
    private val service: Service,
    private val observeLoggedInStateChangeUseCase: ItemStream,
    val shutDownAppUseCase: AirplaneModeToggle,
) : MediaServiceCallback {
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        MiscUtils.addDisposable(
            observable = observeLoggedInStateChangeUseCase.build().subscribe {
                // Any other logged-in state is ignored.
                if (it is LoggedInState.SecondVariant) {
                    service.stopForeground(true)
                    service.stopSelf()
                }
            },
            compositeDisposable = disposables
        )
    }

    override fun onRebind() {
        // Nothing to do
    }

    override fun onBind() {
        // nothing to do
    }

    override fun onTaskRemoved() {
        shutDownAppUseCase.run()
    }

    /**
     * Returns null, supplying no start mode of its own.
     */
    override fun onStartCommand(flags: Int, intent: Intent?): Int? = null

    override fun onDestroy() {
        disposables.clear()
    }
}
