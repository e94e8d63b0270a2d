/*
 * An activity plugin that, in onCreate, subscribes to the stream returned by
 * PlaylistFactory.build() and builds an EditPlaylistBottomSheet for each emitted value, handing it
 * the activity's support fragment manager and a fixed tag. The subscription is kept in a
 * CompositeDisposable that onDestroy clears. All other lifecycle hooks do nothing, and the back
 * and key handlers return false.
 */
package app.editsheet


import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.playlist.ui.EditPlaylistBottomSheet
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.disposable.addTo as addDisposable
import music.content_ui.edit_playlist.PlaylistFactory

class PlaylistEditDelegate(app: BaseActivity) : ActivityPlugin {

    /**
     * The same activity, held as a FragmentActivity; only its supportFragmentManager is read.
     */
    private val fragmentManager: FragmentActivity = app

    /**
     * Resolved on first access, which happens in onCreate; synchronized lazy initialization gives
     * concurrent first readers one instance.
     */
    private val navigator: PlaylistFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(app).a(null, PlaylistFactory::class, null)
    }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every emission creates a new sheet. The subscription is added to disposables so that
        // onDestroy can end it.
        navigator.build()
            .subscribeObservableOnMainThread {
                EditPlaylistBottomSheet(it)
                    .g0(fragmentManager.supportFragmentManager, "EditPlaylistBottomSheetFragment")
            }
            .addDisposable(disposables)
    }

    override fun onStart() {
        // no-op
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        // no-op
    }

    override fun onStop() {
        // no-op
    }

    override fun onDestroy() {
        // clear() disposes the onCreate subscription while leaving the container usable for later
        // additions, unlike dispose().
        disposables.clear()
    }

    override fun onFinish() {
        // no-op
    }

    override fun onNewIntent(intent: Intent) {
        // no-op
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onUserInteraction() {
        // no-op
    }

    override fun onGenericMotionEvent() {
        // no-op
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }
}
