/*
 * Plugs into an activity's lifecycle to show a ToastFragment for each item the SleepTimerSource
 * stream emits while the activity is resumed. onResume builds the stream and subscribes through
 * subscribeObservableOnMainThread, and the subscription goes into disposables. onPause and
 * onDestroy clear that container. The other hooks are empty, call ActivityPlugin defaults, or
 * return false.
 */
package app.toast2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.activity.lifecycle.BaseActivity
import io.reactivex.rxjava3.kotlin.addTo
import app.rx.subscribeObservableOnMainThread
import app.sleeptimer.source.SleepTimerSource
import app.toast.ToastFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ToastActivityDelegate(activity: BaseActivity, val observeDisplayToastUseCase: SleepTimerSource): app.activity.lifecycle.ActivityPlugin {
    /**
     * Holds the activity as a FragmentActivity, and this is the host passed to ToastFragment.show.
     */
    val fragment: FragmentActivity = activity
    /**
     * Holds the subscription made in onResume until the next clear.
     */
    val disposables = CompositeDisposable()

    override fun onNewIntent(intent: Intent?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

    }

    override fun onStart() {

    }

    override fun onResume() {
        // Each resume adds a new subscription. Without the clear in onPause, subscriptions would
        // pile up and every item would show a toast once per earlier resume.
        observeDisplayToastUseCase.build().subscribeObservableOnMainThread {
            ToastFragment.show(fragment, it)
        }.addTo(disposables)
    }

    override fun onPause() {
        // Unlike dispose, clear leaves the container usable, so the next onResume can add to it
        // again.
        disposables.clear()
    }

    override fun onStop() {

    }

    override fun onDestroy() {
        // In the normal order onPause has already emptied the container, and clearing an empty one
        // does nothing.
        disposables.clear()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onGenericMotionEvent() {
    }

    override fun attachBaseContext(newBase: Context): Context? {
        // The default's result is discarded, and null is returned.
        super.attachBaseContext(newBase)
        return null
    }

    override fun onFinish() {

    }

    override fun onUserInteraction() {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

}
