/*
 * Shows lyrics while the activity is resumed. onResume subscribes to useCase.build(), and each
 * emitted value becomes the uiState of a new StaticLyricsFragment, which is passed to g0 with the
 * activity's fragment manager and a fixed tag. The subscription is held in disposables until
 * onPause or onDestroy clears it.
 */
package lyrics.sheet

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import app.lyrics5.StaticLyricsFragment
import app.disposable.addTo
import lyrics.LyricProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LyricsSheetPresenter(
    private val activity: BaseActivity,
    private val useCase: LyricProvider
) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onStart() {}

    override fun onResume() {
        val manager = activity.supportFragmentManager
        addTo(
            useCase.build()
                .subscribeObservableOnMainThread {
                    StaticLyricsFragment().apply {
                        uiState = it
                    }.g0(manager, "StaticLyricsBottomSheetFragment")
                },
            disposables
        )
    }

    override fun onFinish() {}

    override fun onPause() {
        // Unlike dispose, clear leaves the container reusable, so the next onResume can add a new
        // subscription to it.
        disposables.clear()
    }

    override fun onBackPressed() = false

    override fun onStop() {}

    override fun onDestroy() {
        disposables.clear()
    }
}
