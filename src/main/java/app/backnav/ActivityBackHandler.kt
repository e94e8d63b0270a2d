/*
 * Forwards back-navigation requests from a stream to the host activity. On creation it subscribes
 * to the stream built by observeBackNavigationUseCase and calls onBackPressed on the main thread
 * for each emission.
 */
package app.backnav


import android.app.Activity
import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import playlist.navigation.PlaylistPageSource as ObserveBackNavigationUseCase
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ActivityBackHandler(
    activity: BaseActivity,
    val observeBackNavigationUseCase: ObserveBackNavigationUseCase,
) : ActivityPlugin {
    val activity: Activity = activity
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        val disposable = observeBackNavigationUseCase
            .build()
            .subscribeObservableOnMainThread {
                activity.onBackPressed()
            }
        disposables.add(disposable)
    }

    override fun onDestroy() {
        // clear disposes the subscription but leaves the container usable, so a later onCreate can
        // add a new one.
        disposables.clear()
    }
}
