/*
 * Forwards each value from the volume supplier stream to the owner's setProgress as a float, on
 * the main thread, from onCreate until onDestroy disposes the subscription.
 */
package app.maxi.ui

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.main.shell.MainActivityDelegate
import app.talverel.VolumeSupplier
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PlayerStateBinder(
    owner: MainActivityDelegate,
    private val useCaseBuilder: VolumeSupplier
) : ActivityPlugin {
    private val disposables = CompositeDisposable()
    /**
     * The cast throws ClassCastException at construction unless the delegate also implements
     * SlideProgressListener.
     */
    private val owner = owner as SlideProgressListener

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disposables.add(
            useCaseBuilder.build()
                .subscribeObservableOnMainThread {
                    owner.setProgress(it.toFloat())
                }
        )
    }
}
