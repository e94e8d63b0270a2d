/*
 * Opens a lyrics sheet for each request from the open-lyrics use case while the activity is
 * resumed. onResume subscribes with a LyricsSheetShower bound to the activity's fragment manager,
 * and onPause and onDestroy clear that subscription.
 */
package app.lyrics4

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import android.os.Bundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.rx.subscribeObservableOnMainThread
import rxutils.addTo
import usecases.ObserveOpenLyricsUseCase

internal class LyricsSheetLauncher(private val activity: BaseActivity, private val observeOpenLyricsUseCase: ObserveOpenLyricsUseCase) : ActivityPlugin {
    private val disposables = CompositeDisposable()
    override fun onStart() = Unit
    override fun onStop() = Unit

    override fun onCreate(savedInstanceState: Bundle?) = Unit

    override fun onPause() {
        disposables.clear()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onResume() {
        // Read on every resume, so each new subscription gets the activity's current fragment
        // manager.
        val fragmentManager = activity.supportFragmentManager
        observeOpenLyricsUseCase.build().subscribeObservableOnMainThread(LyricsSheetShower(fragmentManager)).addTo(disposables)
    }
}
