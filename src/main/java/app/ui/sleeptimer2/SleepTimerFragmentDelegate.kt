/*
 * Activity plugin that, while the activity is resumed, subscribes to the stream from
 * optionsBuilder.build() and sends its MinuteSelectionState events to a SleepTimerEventHandler.
 * The subscription goes into disposables on resume and is cleared on pause and on destroy, so none
 * outlives a pause. currentDialog is state shared with the handler, which writes it when it shows
 * a custom-minutes fragment and reads it when NoneState arrives.
 */
package app.ui.sleeptimer2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.sleeptimer.customminutes.CustomMinutesFragment
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.casting.CastStateProvider
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SleepTimerFragmentDelegate(
    rootActivity: BaseActivity,
    val optionsBuilder: CastStateProvider
) : ActivityPlugin {

    /**
     * Typed as FragmentActivity so the handler can reach supportFragmentManager.
     */
    val activity : FragmentActivity = rootActivity
    /**
     * clear() disposes the held subscriptions but keeps the container usable, which the next
     * onResume relies on when it adds again.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Most recently shown custom-minutes fragment; null until the first SomeState.
     */
    var currentDialog: CustomMinutesFragment? = null

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    override fun onPause() {
        // Clearing here, and not only in onDestroy, stops events from reaching the handler while
        // the activity is paused.
        disposables.clear()
    }

    override fun onResume() {
        // A new handler is made on each resume; the returned Disposable goes to disposables so a
        // later clear can end it.
        optionsBuilder.build().subscribeObservableOnMainThread(SleepTimerEventHandler(this)).let(
            disposables::add
        )
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return false
    }

    override fun onKeyLongPress(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onFinish() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun attachBaseContext(newBase: Context?): Context? {
        super.attachBaseContext(newBase)
        return null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onUserInteraction() {
    }

    override fun onGenericMotionEvent() {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
    }
}
