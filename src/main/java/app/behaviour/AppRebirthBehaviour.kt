/*
 * Starts one subscription as soon as the plugin is constructed: the factory's observable is
 * observed on the main thread, and every emission runs the restart use case. The subscription is
 * held in a CompositeDisposable that onDestroy clears. Subscribing happens only in init, so a
 * cleared instance never listens again. Every other lifecycle and input callback is empty, returns
 * false, or hands off to the ActivityPlugin default.
 */
package app.behaviour


import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import app.activity.lifecycle.ActivityPlugin
import app.device.AppRestarter as RebirthAppUseCase
import app.rx.subscribeObservableOnMainThread
import app.sync3.ObservableFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AppRebirthBehaviour constructor(
        private val rebirthAppUseCase: RebirthAppUseCase,
        observableFactory: ObservableFactory) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    /**
     * Subscribing at construction rather than in onCreate means emissions are acted on from the
     * moment the plugin exists, whatever lifecycle state the activity is in.
     */
    init {
        val source = observableFactory.build()
        this.disposables.add(subscribeObservableOnMainThread(source) {
            this.rebirthAppUseCase.run()
        })
    }

    override fun onDestroy() {
        this@AppRebirthBehaviour.disposables.clear()
    }

    override fun onStop() {

    }

    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onFinish() {

    }

    /**
     * The default's return value is dropped and null is returned in its place.
     */
    override fun attachBaseContext(newBase: Context?): Context? {
        super.attachBaseContext(newBase)
        return null
    }

    override fun onRestoreInstanceState(save: Bundle?) {
        return super.onRestoreInstanceState(save)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, results: IntArray?) {
        return super.onRequestPermissionsResult(requestCode, permissions, results)
    }

    override fun onUserInteraction() {

    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun onGenericMotionEvent() {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(save: Bundle?) {

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        return super.onConfigurationChanged(newConfig)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
