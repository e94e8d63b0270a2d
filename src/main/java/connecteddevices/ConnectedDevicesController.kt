/*
 * Shows or dismisses a FenleVikDialog in response to navigation events while the activity is
 * resumed. onResume builds the stream from the StateSource and subscribes
 * ConnectedDevicesEventHandler to it on the main thread. The handler reads fragmentActivity and
 * reads and writes dialogFragment, the state the two classes share. onPause and onDestroy clear
 * the subscription, and the other callbacks do nothing, return false or pass through to the
 * ActivityPlugin defaults.
 */
package connecteddevices

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.observe.StateSource
import app.rx.subscribeObservableOnMainThread
import fenlevik.FenleVikDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class ConnectedDevicesController(
    rootActivity: BaseActivity,
    observeConnectedDevicesNavigationEvent: StateSource
) : ActivityPlugin {

    val fragmentActivity: FragmentActivity = rootActivity
    private val navigationEvents: StateSource = observeConnectedDevicesNavigationEvent
    /**
     * Holds the last dialog the handler showed. It is kept after dismissal and replaced on the
     * next show.
     */
    var dialogFragment: FenleVikDialog? = null
    private val disposables = CompositeDisposable()

    override fun onDestroy() = disposables.clear()

    override fun onStop() = Unit

    override fun onBackPressed(): Boolean = false

    override fun onConfigurationChanged(configuration: Configuration?) = super.onConfigurationChanged(configuration)

    /**
     * clear() rather than dispose() keeps the composite reusable, so the next onResume can add a
     * fresh subscription instead of stacking a second handler.
     */
    override fun onPause() = disposables.clear()

    override fun onStart() = Unit

    override fun attachBaseContext(base: Context?): Context? = super.attachBaseContext(base)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>?, grantResults: IntArray) =
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) = super.onRestoreInstanceState(savedInstanceState)

    override fun onNewIntent(intent: Intent?) = Unit

    override fun onUserInteraction() = Unit

    override fun onResume() {
        navigationEvents
            .build()
            .subscribeObservableOnMainThread(ConnectedDevicesEventHandler(this))
            .run(disposables::add)
    }

    override fun onCreate(savedInstanceState: Bundle?) = Unit

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onFinish() = Unit

    override fun onGenericMotionEvent() = Unit
}
