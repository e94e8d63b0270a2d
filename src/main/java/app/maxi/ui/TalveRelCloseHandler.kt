/*
 * While the activity is resumed, reacts to each breadcrumb from the source by republishing it and
 * then closing the player. The subscription is made in onResume and cleared in onPause, so
 * breadcrumbs emitted while paused are not handled here. onDestroy disposes the container.
 */
package app.maxi.ui

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.disposable.addTo
import app.talverel.PlaybackToggler
import app.talverel.BreadCrumbConsumer
import analytics.breadcrumb.BreadcrumbSource
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

internal class TalveRelCloseHandler @Inject constructor(
    private val crumbUseCase: BreadcrumbSource,
    private val publishCrumbUseCase: BreadCrumbConsumer,
    private val closeTalveRelUseCase: PlaybackToggler,
) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {

    }

    override fun onStart() {
    }

    override fun onResume() {
        crumbUseCase
            .build()
            .subscribeObservableOnMainThread {
                // Publishing happens before closing, so consumers receive the breadcrumb before
                // the close runs.
                publishCrumbUseCase.accept(it)
                closeTalveRelUseCase.run()
            }
            .addTo(disposables)
    }


    override fun onPause() {
        disposables.clear()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        disposables.dispose()
    }

}
