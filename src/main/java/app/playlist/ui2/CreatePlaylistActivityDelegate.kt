/*
 * Opens the create-playlist bottom sheet each time the navigation stream from the injected factory
 * emits, for as long as the activity lives. The subscription is made in onCreate and held in a
 * CompositeDisposable that is cleared in onDestroy. The key and back hooks return false, so those
 * events pass on to other handlers.
 */
package app.playlist.ui2

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.CreatePlaylistBottomSheet
import app.disposable.addTo
import app.rx.subscribeObservableOnMainThread
import playlist.navigation.PlaylistPageSourceFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CreatePlaylistActivityDelegate(
    private val activity: BaseActivity,
    private val createPlaylistResponsePublisher: CreatePlaylistActionSubject,
    private val observeCreatePlaylistNavigationOpenUseCase: PlaylistPageSourceFactory,

    ) : ActivityPlugin {
    private val disposables = CompositeDisposable()


    override fun onDestroy() {
        // clear() disposes the subscription but keeps the container reusable, so no sheet opens
        // after destroy.
        disposables.clear()
    }

    override fun onStop() {}

    override fun onStart() {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onCreate(state: Bundle?) {

        observeCreatePlaylistNavigationOpenUseCase.build().subscribeObservableOnMainThread {
            // A new sheet is built each time this block runs. It is given the shared publisher
            // before being shown with a fixed tag.
            CreatePlaylistBottomSheet().apply {
                actionSubject = createPlaylistResponsePublisher
            }.g0(activity.supportFragmentManager, "CreatePlaylistFragment")
            }.addTo(disposables)
    }

    override fun onGenericMotionEvent() {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean = false

    override fun onFinish() {}

    override fun onUserInteraction() {

    }

    override fun onNewIntent(newIntent: Intent) {
    }

    override fun onBackPressed(): Boolean = false
}
