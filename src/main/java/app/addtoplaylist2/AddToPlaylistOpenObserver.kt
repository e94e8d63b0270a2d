/*
 * Opens a new add-to-playlist sheet each time the built stream emits, with the emitted content as
 * its requestItems. The subscription is made on the main thread in onResume and cleared in onPause
 * and onDestroy, so sheets open only while the activity is resumed.
 */
package app.addtoplaylist2

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.rx.subscribeObservableOnMainThread
import lyrics.loading.LyricsSourceBuilder
import app.disposable.addTo

class AddToPlaylistOpenObserver(
    private val activity: BaseActivity,
    private val observeAddToPlaylistOpenUseCase: LyricsSourceBuilder
) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    /**
     * clear rather than dispose keeps the container reusable, so the next onResume can add a new
     * subscription to it.
     */
    override fun onPause() {
        disposables.clear()
    }

    override fun onResume() {
        addTo(
            subscribeObservableOnMainThread(
                observeAddToPlaylistOpenUseCase.build()
            ) {
                AddToPlaylistBottomSheetFragment().apply {
                    requestItems = it
                }.show(activity.supportFragmentManager, AddToPlaylistBottomSheetFragment.TAG)
            },
            disposables
        )
    }
}
